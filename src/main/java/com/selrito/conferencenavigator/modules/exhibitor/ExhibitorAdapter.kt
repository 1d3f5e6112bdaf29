package com.selrito.conferencenavigator.modules.exhibitor

/**
 * The exhibitor list's adapter, written from its callers: the view model names the kinds of rows it
 * builds (ListItem.viewType) after it. The adapter's rows themselves are not in the tree.
 */
class ExhibitorAdapter {
    /** Row kinds of the exhibitor list: the "your matches" header, an exhibitor, "view all", a letter header. */
    enum class ViewType {
        HEADER_YOUR_MATCHES,
        EXHIBITOR,
        VIEW_ALL,
        HEADER,
    }
}
