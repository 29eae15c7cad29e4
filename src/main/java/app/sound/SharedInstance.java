/*
 * Holds one static instance slot, which is null until some code assigns it.
 */
package app.sound;

public final class SharedInstance {
    public static SharedInstance instance;
}
