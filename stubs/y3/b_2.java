// Stand-in for an image loader's request type under its obfuscated name.
package y3;

public interface b_2 {
}
