package com.garmedor.library.itemtype;

/**
 * Marks the position of the search row between the selected and the unselected items.
 */
public class SearchBox {
}
