/*
 * Holds the item list for a bottom sheet together with an integer style for its rows. The list
 * reference is kept as given, so later changes made by the caller show through getListData.
 */
package com.obroria.designsystem.view.bottomsheet;

import java.util.List;

public class WellBottomSheetConfiguration {
    private final List<WellBottomSheetItemData> listData;
    private final int listItemStyle;

    public WellBottomSheetConfiguration(List<WellBottomSheetItemData> listData, int listItemStyle) {
        this.listData = listData;
        this.listItemStyle = listItemStyle;
    }

    public List<WellBottomSheetItemData> getListData() {
        return listData;
    }

    public int getListItemStyle() {
        return listItemStyle;
    }
}
