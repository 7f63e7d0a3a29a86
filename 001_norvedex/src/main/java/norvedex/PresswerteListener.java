/*
 * An empty interface that declares no methods, constants or nested types.
 */
package norvedex;

public interface PresswerteListener
{
}
