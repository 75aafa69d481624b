/*
 * Stand-in for Luban (top.zibin.luban), which no registry serves: decides per file path whether it
 * is compressed (true) or handed back as it is (false).
 */
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
