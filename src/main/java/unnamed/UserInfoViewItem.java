package unnamed;

/**
 * The drawer header: the courier's name and status text.
 */
public final class UserInfoViewItem {
    public final String fullname;
    public final String status;

    public UserInfoViewItem(String fullname, String status) {
        this.fullname = fullname;
        this.status = status;
    }

    public String getFullname() {
        return fullname;
    }

    public String getStatus() {
        return status;
    }
}
