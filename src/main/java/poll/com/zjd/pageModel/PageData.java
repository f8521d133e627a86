package poll.com.zjd.pageModel;

/**
 * One page of a list from the server: the page number, the page size, the total number of rows
 * and the rows themselves. data is left untyped (a JSON array as gson reads it) so each caller
 * turns it into its own row type.
 */
public class PageData {

    private int page;
    private int pageSize;
    private int total;
    private Object data;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
