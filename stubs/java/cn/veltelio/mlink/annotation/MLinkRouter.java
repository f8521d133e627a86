// Stand-in for the cn.veltelio SDK's cn.veltelio.mlink.annotation.MLinkRouter (SDK not served):
// marks an activity as the target of the deep links whose key is one of keys(); see MLink.
package cn.veltelio.mlink.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MLinkRouter {
    String[] keys();
}
