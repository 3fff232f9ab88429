package obvoNex

/**
 * Marker type for list item specifications; it declares no members of its own.
 */
interface BaseItemSpec
