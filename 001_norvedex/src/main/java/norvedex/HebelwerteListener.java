/*
 * Declares an empty listener interface, so implementing it requires no methods at all.
 */
package norvedex;

public interface HebelwerteListener {
	
		
}
