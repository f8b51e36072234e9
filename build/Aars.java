/*
 * Prepares an Android app for a Maven build: main runs the whole step, unpacking every AAR into
 * its own numbered folder, extracting its jars into the main or test class output, and gathering
 * res folders and package names for one aapt run at the end. The aapt run must come last, because
 * its command needs every library's res folder and package collected first; it writes the R
 * sources and a resource package.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Build step run by exec-maven-plugin: Maven puts no AAR on a class path, so this unpacks each AAR's
 * classes (classes.jar and libs/*.jar) into target/classes (test-only AARs into target/test-classes)
 * and runs Debian's aapt over the app's res and the AARs' res, writing R for the app and for every
 * library package whose classes read their own R.
 * Arguments: project dir, build dir, main AARs, test AARs (each a path-separator list).
 */
public class Aars {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = Path.of(args[1]);
        List<String> main = split(args.length > 2 ? args[2] : "");
        List<String> test = split(args.length > 3 ? args[3] : "");
        // An AAR in both lists counts only as a main one.
        test.removeAll(main);

        List<String> aapt = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-S", base.resolve("src/main/res").toString()));
        Set<String> packages = new LinkedHashSet<>();
        packages.add("butterknife");
        // n numbers the unpack folders across both loops, so two main AARs use aars/0 and aars/1
        // and the first test AAR then uses aars/2.
        int n = 0;
        for (String aar : main) {
            Path dir = unzip(Path.of(aar), target.resolve("aars/" + n++));
            copyClasses(dir, target.resolve("classes"));
            String pkg = packageOf(dir);
            // The res of androidx packages stays out of the aapt run, though their classes are
            // still copied.
            if (!pkg.startsWith("androidx.") && Files.isDirectory(dir.resolve("res"))) {
                aapt.add("-S");
                aapt.add(dir.resolve("res").toString());
            }
            Path rTxt = dir.resolve("R.txt");
            // Only libraries with a non-empty R.txt get an R; the set keeps first-seen order and
            // drops repeats.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                packages.add(pkg);
            }
        }
        for (String aar : test) {
            copyClasses(unzip(Path.of(aar), target.resolve("aars/" + n++)), target.resolve("test-classes"));
        }
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // The extra packages go to aapt as one colon-joined list, for example
        // butterknife:com.example.lib.
        aapt.addAll(Arrays.asList("--extra-packages", String.join(":", packages), "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // A non-zero aapt exit fails the build, and the message names the full command.
        Process p = new ProcessBuilder(aapt).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed: " + aapt);
        }
    }

    static List<String> split(String list) {
        List<String> out = new ArrayList<>();
        // Empty parts are dropped, so an empty argument gives an empty list.
        for (String s : list.split(File.pathSeparator)) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out;
    }

    static String packageOf(Path dir) throws IOException {
        // A manifest without a package attribute gives an empty name.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
        return m.find() ? m.group(1) : "";
    }

    static void copyClasses(Path dir, Path out) throws IOException {
        List<Path> jars = new ArrayList<>();
        // A libs jar holding a class at the same path overwrites the copy from classes.jar; jars
        // that do not exist are skipped.
        jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (var libs = Files.list(dir.resolve("libs"))) {
                libs.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            if (Files.exists(jar)) {
                unzip(jar, out);
            }
        }
    }

    static Path unzip(Path zip, Path out) throws IOException {
        try (ZipFile z = new ZipFile(zip.toFile())) {
            Enumeration<? extends ZipEntry> entries = z.entries();
            while (entries.hasMoreElements()) {
                ZipEntry e = entries.nextElement();
                Path f = out.resolve(e.getName()).normalize();
                // Directories, META-INF entries and any entry whose normalized path falls outside
                // out are skipped; files already there are overwritten.
                if (e.isDirectory() || e.getName().startsWith("META-INF/") || !f.startsWith(out)) {
                    continue;
                }
                Files.createDirectories(f.getParent());
                try (InputStream in = z.getInputStream(e)) {
                    Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return out;
    }
}
