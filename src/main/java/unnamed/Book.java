package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad auto-strategy as the loaders match it: each {@link Section} is one strategy of an ad position
 * (title = strategy id, position = ad position type, label = the URL of its strategy file), each
 * {@link Chapter} one bid-price table of it (order = abscissa, pageCount/level = bid price low/high,
 * tags = ad platforms), each {@link Metrics} one eCPM-gap detail (width/depth = gap low/high,
 * height = ordinate, scale = probability). Sections are saved and read back as JSON.
 */
public class Book {

    private ArrayList<Section> sections;
    private ArrayList<Section> appendices;

    public ArrayList<Section> getSections() {
        return sections;
    }

    /** Keeps the list itself: callers fill it after handing it over. */
    public void setSections(List<Section> sections) {
        this.sections = (ArrayList<Section>) sections;
    }

    public ArrayList<Section> getAppendices() {
        return appendices;
    }

    public void setAppendices(List<Section> appendices) {
        this.appendices = (ArrayList<Section>) appendices;
    }

    public static class Section {
        private String title;
        private int position;
        private String label;
        private ArrayList<Chapter> chapters;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public ArrayList<Chapter> getChapters() {
            return chapters;
        }

        public void setChapters(ArrayList<Chapter> chapters) {
            this.chapters = chapters;
        }
    }

    public static class Chapter {
        private int order;
        private int level;
        private int pageCount;
        private ArrayList<Metrics> metrics;
        private List<String> tags;

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public ArrayList<Metrics> getMetrics() {
            return metrics;
        }

        public void setMetrics(ArrayList<Metrics> metrics) {
            this.metrics = metrics;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }

    public static class Metrics {
        private int depth;
        private int width;
        private int height;
        private double scale;

        public int getDepth() {
            return depth;
        }

        public void setDepth(int depth) {
            this.depth = depth;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public double getScale() {
            return scale;
        }

        public void setScale(double scale) {
            this.scale = scale;
        }
    }
}
