/*
 * Rewrites compiled classes in place so that their references to old support-library names point
 * at the AndroidX names in MAP. main walks classesDir/packagePrefix for .class files and skips
 * those whose bytes never mention android/support/. It passes the rest through ASM's
 * ClassRemapper, driven by a prefix-matching Remapper, then overwrites each file and prints how
 * many changed.
 */
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * What the Android build's Jetifier does for the one served library still built on the old support
 * library (SmartRefreshLayout 2.1.0): rewrites its class files' android.support.* references to the
 * AndroidX classes on the class path.
 *   java -cp asm.jar:asm-commons.jar tools/Jetify.java classesDir packagePrefix
 */
public class Jetify {
  /**
   * Entries are tried top to bottom and the first matching prefix wins, so
   * android/support/v4/view/ViewPager$OnPageChangeListener becomes
   * androidx/viewpager/widget/ViewPager$OnPageChangeListener instead of falling through to the
   * broader v4/view/ entry below it.
   */
  static final String[][] MAP = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/app/", "androidx/fragment/app/"},
    {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/", "androidx/core/view/"},
    {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
  };

  public static void main(String[] a) throws Exception {
    Remapper remapper = new Remapper() {
      @Override public String map(String name) {
        // The part after the matched prefix is kept, and a name that matches no prefix comes back
        // unchanged.
        for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
        return name;
      }
    };
    Path root = Paths.get(a[0]);
    List<Path> files;
    try (Stream<Path> s = Files.walk(root.resolve(a[1]))) { files = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList()); }
    int n = 0;
    for (Path f : files) {
      byte[] in = Files.readAllBytes(f);
      // ISO-8859-1 turns each byte into one char, so this finds the ASCII text in the constant
      // pool; files without it are neither rewritten nor counted.
      if (!new String(in, "ISO-8859-1").contains("android/support/")) continue;
      ClassReader r = new ClassReader(in);
      // With flags 0 the writer recomputes neither frames nor max stack, so it never has to load
      // AndroidX classes to work out common supertypes.
      ClassWriter w = new ClassWriter(0);
      r.accept(new ClassRemapper(w, remapper), 0);
      Files.write(f, w.toByteArray());
      n++;
    }
    System.out.println("[Jetify] " + n + " classes under " + a[1] + " moved from android.support to AndroidX");
  }
}
