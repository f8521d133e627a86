/*
 * Header and footer support: add a view, remove it, get it back, and test whether a position maps
 * to the header or the footer.
 */
package poll.com.zjd.adapter.superadapter;

import android.view.View;

@SuppressWarnings({"unused", "WeakerAccess"})
interface IHeaderFooter {
    boolean hasHeaderView();

    boolean hasFooterView();

    void addHeaderView(View view);

    void addFooterView(View view);

    boolean removeHeaderView();

    boolean removeFooterView();

    View getHeaderView();

    View getFooterView();

    boolean isHeaderView(int position);

    boolean isFooterView(int position);
}
