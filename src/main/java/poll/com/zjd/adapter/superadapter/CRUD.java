/*
 * Collection-style operations on an adapter's data list: adding, replacing, removing and querying
 * items of type T, either by value or by position.
 */
package poll.com.zjd.adapter.superadapter;

import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
interface CRUD<T> {
    void add(T data);

    void add(int position, T data);

    void addAll(List<T> data);

    void addAll(int position, List<T> data);

    // Takes the same arguments as add(int, T).
    @Deprecated
    void insert(int position, T data);

    void set(T oldData, T newData);

    void set(int position, T data);

    void remove(T data);

    void remove(int position);

    void removeAll(List<T> data);

    void retainAll(List<T> data);

    void clear();

    void replaceAll(List<T> data);

    boolean contains(T data);

    boolean containsAll(List<T> data);
}
