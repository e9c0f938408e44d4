// Stand-in for LRecyclerView (com.github.jdsjlzx), not served by any registry: the row click callback of LRecyclerViewAdapter.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {

    /** position is the row's position in the wrapped (inner) adapter. */
    void onItemClick(View view, int position);
}
