/*
 * Holds three public lists of strings: urls, ids and titles.
 */
package unnamed;

import java.util.List;

public class PageLists {
    public List<String> urls;
    public List<String> ids;
    public List<String> titles;
}
