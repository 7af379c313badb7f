package unnamed;

/**
 * Supplies two pages and a header.
 */
public interface PageSource extends Source {

	/**
	 * @return the primary page
	 */
    Page getPrimaryPage();

	/**
	 * @return the secondary page
	 */
    Page getSecondaryPage();

	/**
	 * @return the header
	 */
    Header getHeader();
}
