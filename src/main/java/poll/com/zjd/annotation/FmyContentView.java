/*
 * Type annotation holding one int, included in generated docs and kept at run time so reflection
 * can read it.
 */
package poll.com.zjd.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface FmyContentView {
    int value();
}
