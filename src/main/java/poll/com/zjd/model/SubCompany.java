package poll.com.zjd.model;

/**
 * The sub company that sells a goods. Only held by GoodsBean; no field of it is read.
 */
public class SubCompany {
}
