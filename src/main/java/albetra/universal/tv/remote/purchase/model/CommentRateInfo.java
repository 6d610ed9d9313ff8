/*
 * Plain mutable record of one comment entry for CommentRateAdapter. It holds the user name, the
 * comment text and an integer star rating, all set by the constructor and replaceable through
 * setters.
 */
package albetra.universal.tv.remote.purchase.model;

public class CommentRateInfo {
    private String user;
    private String comment;
    private int rateStar;

    public CommentRateInfo(String user, String comment, int rateStar) {
        this.user = user;
        this.comment = comment;
        this.rateStar = rateStar;
    }

    public String getComment() {
        return comment;
    }

    public int getRateStar() {
        return rateStar;
    }

    public String getUser() {
        return user;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setRateStar(int rateStar) {
        this.rateStar = rateStar;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
