package stub.device;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDexFile;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Stream;

/**
 * Stand-in for the device's dalvik.system.DexFile: there is no dex under Robolectric, so instead of
 * opening the APK, entries() lists the classes that the JVM class path holds under
 * {@link #PACKAGES} (directories and jars, following surefire's manifest-only jar Class-Path).
 * This is what ARouter's ClassUtils.getFileNameByPackageName needs to find
 * com.alibaba.android.arouter.routes.ARouter$$Root$$* / $$Providers$$* / $$Interceptors$$*.
 */
@Implements(DexFile.class)
public class ShadowClassPathDexFile extends ShadowDexFile {

    /** Package prefixes to list (dotted). ARouter scans exactly this one. */
    public static final List<String> PACKAGES =
            Collections.singletonList("com.alibaba.android.arouter.routes");

    private static volatile List<String> cached;

    @Implementation
    protected void __constructor__(String fileName) {
        // Do not open the file: the real constructor calls native openDexFile.
    }

    @Implementation
    protected void __constructor__(File file) {
    }

    /**
     * Unlike the platform's DexFile.loadDex, which opens the source as a dex file, this ignores
     * outputPathName and flags. It returns a DexFile whose constructor here opens nothing.
     */
    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags)
            throws IOException {
        return new DexFile(sourcePathName);
    }

    /**
     * Every instance gives the same sorted list of class-path classes, whatever file it was built
     * on. The platform's DexFile lists the classes inside its own dex.
     */
    @Implementation
    protected Enumeration<String> entries() {
        return Collections.enumeration(classNames());
    }

    /**
     * This does nothing, because the constructors open nothing; the platform's close releases the
     * opened dex file.
     */
    @Implementation
    protected void close() {
    }

    static List<String> classNames() {
        List<String> result = cached;
        if (result == null) {
            Set<String> names = new TreeSet<>();
            for (Path entry : classPath()) {
                for (String pkg : PACKAGES) {
                    scan(entry, pkg.replace('.', '/') + "/", names);
                }
            }
            result = cached = Collections.unmodifiableList(new ArrayList<>(names));
        }
        return result;
    }

    private static Set<Path> classPath() {
        Set<Path> out = new LinkedHashSet<>();
        for (String p : System.getProperty("java.class.path").split(File.pathSeparator)) {
            if (!p.isEmpty()) addWithManifestClassPath(Paths.get(p).toAbsolutePath(), out);
        }
        return out;
    }

    private static void addWithManifestClassPath(Path p, Set<Path> out) {
        if (!out.add(p) || !Files.isRegularFile(p)) return;
        try (JarFile jar = new JarFile(p.toFile())) {
            Manifest mf = jar.getManifest();
            String cp = mf == null ? null : mf.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
            if (cp == null) return;
            URI base = p.toUri();
            for (String ref : cp.trim().split("\\s+")) {
                if (!ref.isEmpty()) addWithManifestClassPath(Paths.get(base.resolve(ref)), out);
            }
        } catch (IOException | IllegalArgumentException ignored) {
            // not a jar / unreadable: nothing to list
        }
    }

    private static void scan(Path entry, String pkgPath, Set<String> names) {
        try {
            if (Files.isDirectory(entry)) {
                Path dir = entry.resolve(pkgPath);
                if (!Files.isDirectory(dir)) return;
                try (Stream<Path> files = Files.walk(dir)) {
                    files.filter(f -> f.toString().endsWith(".class"))
                            .forEach(f -> names.add(toClassName(entry.relativize(f).toString().replace(File.separatorChar, '/'))));
                }
            } else if (Files.isRegularFile(entry)) {
                try (JarFile jar = new JarFile(entry.toFile())) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.startsWith(pkgPath) && n.endsWith(".class")) names.add(toClassName(n));
                    }
                }
            }
        } catch (IOException ignored) {
            // unreadable class path element
        }
    }

    private static String toClassName(String resourcePath) {
        return resourcePath.substring(0, resourcePath.length() - ".class".length()).replace('/', '.');
    }
}
