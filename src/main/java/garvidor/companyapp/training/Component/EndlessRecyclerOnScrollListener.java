/*
 * Scroll listener that asks a subclass for the next page when a list laid out by a
 * LinearLayoutManager nears its end. On each scroll it clears the loading flag once the item count
 * grows past the count recorded at the last load. It then tests the remaining distance, and if the
 * end is near it bumps current_page, calls onLoadMore and sets loading again, allowing one request
 * per growth.
 */
package garvidor.companyapp.training.Component;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends
        RecyclerView.OnScrollListener {
    public static String TAG = "EndlessRecyclerOnScrollListener";

    // The total number of items in the dataset after the last load
    public int previousTotal = 0;
    // True if we are still waiting for the last set of data to load.
    public boolean loading = true;
    // Sets the starting page index
    public int current_page = 1;

    public LinearLayoutManager mLinearLayoutManager;

    public int visibleThreshold = 10;
    public int firstVisibleItem, visibleItemCount, totalItemCount;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager
                                                   linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    public EndlessRecyclerOnScrollListener(LinearLayoutManager
                                                   linearLayoutManager, int visibleThreshold) {
        this.mLinearLayoutManager = linearLayoutManager;
        this.visibleThreshold = visibleThreshold;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();



        // loading starts true and previousTotal starts at 0, so the first scroll only records the
        // count; if a load adds no items, loading stays true and no further page is requested.
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }

        // Example: with 50 items, 8 children and a threshold of 10, 42 <= first+10 holds once the
        // first visible position reaches 32.
        if (!loading && (totalItemCount - visibleItemCount)
                <= (firstVisibleItem + visibleThreshold)) {
            // End has been reached
            current_page++;

            onLoadMore(current_page);

            loading = true;
        }
    }

    public abstract void onLoadMore(int current_page);




}
