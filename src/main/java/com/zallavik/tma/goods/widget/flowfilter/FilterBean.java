package com.zallavik.tma.goods.widget.flowfilter;

import java.util.List;

/**
 * One group of filter labels: the group's title and its labels, each a TableMode.
 */
public class FilterBean {
    /**
     * The group's title; LabelGridLayout does not show it.
     */
    private TableMode tableMode;
    private List<TableMode> tabs;

    public FilterBean(TableMode tableMode, List<TableMode> tabs) {
        this.tableMode = tableMode;
        this.tabs = tabs;
    }

    public TableMode getTableMode() {
        return tableMode;
    }

    public List<TableMode> getTabs() {
        return tabs;
    }

    /**
     * One label; name is both the text shown and what getLabelData returns for it.
     */
    public static class TableMode {
        public String name;

        public TableMode(String name) {
            this.name = name;
        }
    }
}
