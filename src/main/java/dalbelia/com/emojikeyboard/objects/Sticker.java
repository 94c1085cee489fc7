/*
 * Declares an empty Sticker type with no fields or behaviour.
 */
package dalbelia.com.emojikeyboard.objects;

public class Sticker {
}
