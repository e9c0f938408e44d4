// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library), not served by any registry: the row type of a multi-type list.
package com.chad.library.adapter.base.entity;

/**
 * A row of a BaseMultiItemQuickAdapter; its type picks the layout registered with addItemType.
 */
public interface MultiItemEntity {

    int getItemType();
}
