/*
 * Declares no members, so implementing it requires no methods.
 */
package norvedex;

public interface LOFWerteListener {
}
