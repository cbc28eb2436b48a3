import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step (run by exec-maven-plugin as a single-file Java program).
 * Maven resolves AARs and apklibs but cannot put them on a class path or give their resources to aapt:
 * this unpacks each AAR's classes.jar (and libs/*.jar) into a classes folder, keeps its res/ and package name,
 * unpacks the ViewPagerIndicator apklib's sources and res, and then runs Debian's aapt over the app's
 * resources, the stand-ins' resources and the libraries' resources, writing R.java (app and library packages)
 * and the resources apk that Robolectric loads.
 *
 * usage: AarExtract test AARDIR CLASSES
 *        AarExtract main BASEDIR TARGET
 */
public class AarExtract {
    public static void main(String[] args) throws Exception {
        // Any first argument other than "test" takes the main path, and args[1] and args[2] name
        // different folders in the two modes.
        if (args[0].equals("test")) {
            for (File aar : list(new File(args[1]), ".aar")) unpackClasses(aar, new File(args[2]));
            return;
        }
        File base = new File(args[1]);
        File target = new File(args[2]);
        File classes = new File(target, "classes");
        List<String> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>(Arrays.asList("tw.com.eldabex", "com.viewpagerindicator"));
        for (File aar : list(new File(target, "aars"), ".aar")) {
            unpackClasses(aar, classes);
            // For example, target/aars/foo-1.0.aar has its resources unpacked into
            // target/aar/foo-1.0/res.
            File out = new File(target, "aar/" + aar.getName().replace(".aar", ""));
            try (ZipFile zip = new ZipFile(aar)) {
                boolean hasRes = false;
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (e.getName().startsWith("res/") && !e.isDirectory()) {
                        copy(zip.getInputStream(e), new File(out, e.getName()));
                        hasRes = true;
                    }
                }
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                // An AAR counts only if it has at least one resource file and a manifest;
                // otherwise it gives no -S folder and no extra package, though its classes were
                // still unpacked above.
                if (hasRes && manifest != null) {
                    resDirs.add(new File(out, "res").getPath());
                    packages.add(packageOf(new String(readAll(zip.getInputStream(manifest)), "UTF-8")));
                }
            }
        }
        File apklibDir = new File(target, "apklib");
        for (File apklib : list(new File(target, "aars"), ".apklib")) {
            try (ZipFile zip = new ZipFile(apklib)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Only these three sources are taken from the apklib, while every file under
                    // res/ is kept.
                    boolean source = n.matches("src/com/viewpagerindicator/(CirclePageIndicator|PageIndicator|IconPagerAdapter)\\.java");
                    if (!e.isDirectory() && (source || n.startsWith("res/"))) {
                        copy(zip.getInputStream(e), new File(apklibDir, n));
                    }
                }
            }
            resDirs.add(new File(apklibDir, "res").getPath());
        }
        File stubRes = new File(base, "stubs/res");
        if (stubRes.isDirectory()) {
            resDirs.add(0, stubRes.getPath());
            // When stubs/res exists, stubs/res-packages.txt must exist too, or readAllBytes
            // throws; the package names may be separated by any whitespace.
            for (String p : new String(Files.readAllBytes(new File(base, "stubs/res-packages.txt").toPath()), "UTF-8").trim().split("\\s+")) {
                packages.add(p);
            }
        }
        File rDir = new File(target, "generated-sources/r");
        rDir.mkdirs();
        // -m writes R.java files under the -J folder, -f overwrites the resources apk, and
        // --auto-add-overlay lets a later -S folder add resources that the earlier ones lack.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", new File(base, "src/main/AndroidManifest.xml").getPath(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", new File(base, "src/main/res").getPath()));
        for (String r : resDirs) {
            cmd.add("-S");
            cmd.add(r);
        }
        File assets = new File(base, "src/main/assets");
        if (assets.isDirectory()) {
            cmd.add("-A");
            cmd.add(assets.getPath());
        }
        // LinkedHashSet drops repeated package names while keeping first-seen order, and aapt
        // takes them joined with colons, as in tw.com.eldabex:com.viewpagerindicator.
        cmd.addAll(Arrays.asList("--extra-packages", String.join(":", new LinkedHashSet<>(packages)),
                "-J", rDir.getPath(), "-F", new File(target, "resources.ap_").getPath()));
        // inheritIO sends aapt's output to the build log; a non-zero exit fails the build with the
        // full command line.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
    }

    /**
     * Sorting by path makes the unpack order and the -S order independent of listFiles; a missing
     * folder gives an empty list instead of null.
     */
    static List<File> list(File dir, String suffix) {
        File[] files = dir.listFiles((d, n) -> n.endsWith(suffix));
        List<File> result = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        Collections.sort(result);
        return result;
    }

    /**
     * Class files keep their package paths under classes; a class found in two jars ends up as the
     * last one written, because copy overwrites.
     */
    static void unpackClasses(File aar, File classes) throws IOException {
        try (ZipFile zip = new ZipFile(aar)) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (e.getName().equals("classes.jar") || (e.getName().startsWith("libs/") && e.getName().endsWith(".jar"))) {
                    // copy reads the nested jar only up to the end of the current entry, so
                    // getNextEntry then moves on to the next class.
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            if (!c.isDirectory() && c.getName().endsWith(".class")) copy(jar, new File(classes, c.getName()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes the first package="..." match in the manifest text and throws if there is none, which
     * stops the build.
     */
    static String packageOf(String manifest) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Reads to the end of the stream without closing it, so the caller still owns the stream.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void copy(InputStream in, File to) throws IOException {
        // Missing parent folders are created first, and an existing file is replaced.
        to.getParentFile().mkdirs();
        Files.write(to.toPath(), readAll(in));
    }
}
