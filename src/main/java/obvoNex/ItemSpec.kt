/*
 * Adds nothing to BaseItemSpec; it only gives it this package's name.
 */
package obvoNex

interface ItemSpec : BaseItemSpec
