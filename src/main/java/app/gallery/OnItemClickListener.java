/*
 * Callback that receives the adapter position of the clicked item.
 */
package app.gallery;

public interface OnItemClickListener {
    void onItemClick(int position);
}
