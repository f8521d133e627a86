package poll.com.zjd.wxapi;

/**
 * Links used when sharing.
 */
public class WXshareUtils {

    /**
     * Page that invites a friend to become a member, on the shop's site; %s is the inviting
     * user's id.
     */
    public static final String addFriendUrl = "page/invite.html?userId=%s";
}
