/*
 * Empty base type that gives subclasses both data-binding observability and Java serialization.
 */
package poll.com.zjd.model;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class BaseModel extends BaseObservable implements Serializable {
}
