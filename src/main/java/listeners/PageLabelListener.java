package listeners;

/**
 * The follow-up host that shows the label of the current page.
 */
public interface PageLabelListener {

    void setPageLabel(String str, int pageNumber);
}
