// Stand-in for MaterialSearchView's AnimationUtil.AnimationListener (MaterialSearchView, not served
// here), under the name the tree's reveal listener (app.search.SearchCloseListener) holds it by: the
// search view's side of its show animation.
package app.search;

public interface SearchViewHost {
}
