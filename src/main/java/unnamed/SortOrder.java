/*
 * Enumerates the two sort directions, ASC and DESC.
 */
package unnamed;

public enum SortOrder {
	ASC, DESC
}
