// Stand-in for an image loader's target type under its obfuscated name: the lifecycle calls alone.
package w3;

public interface e_2 {

    void onDestroy();

    void a();

    void b();
}
