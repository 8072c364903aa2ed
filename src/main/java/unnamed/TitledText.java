package unnamed;

/**
 * Title-subtitle-summary data entity
 */
public class TitledText {
    
    // String fields
    private String title;
    private String subtitle;
    private String summary;
    
    /**
     * Get title
     * @return String - The title content
     */
    public String getTitle() {
        return title;
    }
    
    /**
     * Set summary
     * @param summary The summary content
     */
    public void setSummary(String summary) {
        this.summary = summary;
    }
    
    /**
     * Get summary
     * @return String - The summary content
     */
    public String getSummary() {
        return summary;
    }
    
    /**
     * Set subtitle
     * @param subtitle The subtitle content
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
    
    /**
     * Get subtitle
     * @return String - The subtitle content
     */
    public String getSubtitle() {
        return subtitle;
    }
    
    /**
     * Set title
     * @param title The title content
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
