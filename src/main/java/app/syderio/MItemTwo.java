/*
 * Mutable row of title, content and caption, filled by SyderioListFragmentOne for TextListAdapter.
 */
package app.syderio;

public final class MItemTwo {
    public String title;
    public String content;
    public String caption;
}
