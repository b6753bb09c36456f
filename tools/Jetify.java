// Rewrites an AAR built on the old android.support library to androidx (classes, res, manifest),
// with the jetifier processor. Run by aar-prep.sh:  java -cp <jetifier classpath> Jetify.java IN.aar OUT.aar
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

@SuppressWarnings("deprecation")
class Jetify {
  public static void main(String[] a) {
    // The built-in default config supplies the rename mappings; the first argument is the input
    // archive and the second the output, and with fewer than two arguments the array access throws
    // before any file is read.
    Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null)
        .transform2(Set.of(new FileMapping(new File(a[0]), new File(a[1]))), true, false);
  }
}
