/*
 * Declares an empty public class with no fields or methods.
 */
package brarafen;

public class javaupm_ppd42ns {
}
