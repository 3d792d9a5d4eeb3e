// Stand-in for the library object that ServiceConfig locks on, under its obfuscated name.
package sa;

public final class b_2 {
}
