/*
 * Prepares an Android project for a Maven build: main first stages the Java sources, then unpacks
 * every AAR named in the dependency lists into class folders and a shared assets folder, rewrites
 * the collected library res folders so aapt 1 accepts them, merges the manifests, runs aapt for
 * the R classes and resource package, and writes Robolectric's config. The static fields base and
 * target are set at the start of main and read by every helper, so no helper can run before that.
 * All rewriting happens on copies under the build directory: the staged sources, the staged app
 * res and the unpacked AARs.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build-time step (run by exec-maven-plugin in generate-sources, as a JDK single-file program):
 *  1. for every resolved AAR (lists written by maven-dependency-plugin:build-classpath):
 *     unzip it to target/aar/NAME, and extract classes.jar + libs/*.jar into target/classes
 *     (AARs only on the test class path: into target/test-classes);
 *  2. sanitize the AAR res/ for Debian's aapt 1 (strip format= from redeclared android: attrs,
 *     inline <macro> values);
 *  3. run aapt: R.java for the app package + every library package, and the resource APK;
 *  4. write com/android/tools/test_config.properties for Robolectric into target/test-classes;
 *  5. stage src/main/java, less the files that kept-out.txt names, into target/src-build (what gets compiled).
 *
 * Usage: java tools/AndroidPrepare.java BASEDIR APP_PACKAGE AAPT FRAMEWORK_RES_APK [BUILD_DIR [R_PACKAGES]]
 */
public class AndroidPrepare {
  /**
   * Set once in main; target is BASEDIR/target unless a fifth argument names another build
   * directory.
   */
  static Path base, target;

  public static void main(String[] a) throws Exception {
    base = Paths.get(a[0]).toAbsolutePath();
    String appPkg = a[1], aapt = a[2], framework = a[3];
    target = a.length > 4 ? Paths.get(a[4]).toAbsolutePath() : base.resolve("target");
    stageSources();
    // Both lists are class-path strings; a missing or blank file gives an empty list, so a project
    // without AARs still runs through.
    List<Path> mainAars = readList(target.resolve("aars-main.txt"));
    List<Path> testAars = readList(target.resolve("aars-test.txt"));
    // An AAR on both lists is handled once, as a main one, so its classes go only to
    // target/classes.
    testAars.removeAll(mainAars);
    Path aarDir = target.resolve("aar");
    List<Path> resDirs = new ArrayList<>();
    // Keeps first-seen order and drops duplicates, so --extra-packages names each package once,
    // the command-line ones first.
    LinkedHashSet<String> pkgs = new LinkedHashSet<>();
    // the project's own library packages that use the app's resources through an R class of their own
    if (a.length > 5 && !a[5].isBlank()) pkgs.addAll(Arrays.asList(a[5].split(":")));
    Path assets = target.resolve("merged-assets");
    Files.createDirectories(assets);
    // App assets are copied first; AAR assets copied later replace files with the same relative
    // path, so the last AAR listed wins.
    copyTree(base.resolve("src/main/assets"), assets);
    for (List<Path> l : List.of(mainAars, testAars)) {
      // The identity test works because List.of holds the very list objects read above.
      Path classesOut = target.resolve(l == mainAars ? "classes" : "test-classes");
      Files.createDirectories(classesOut);
      for (Path aar : l) {
        // Only a trailing ".aar" is cut, e.g. "foo-1.2.aar" unpacks to target/aar/foo-1.2.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = aarDir.resolve(name);
        unzip(aar, dir, null);
        Path cj = dir.resolve("classes.jar");
        // The jar's own manifest is skipped, so no library's META-INF/MANIFEST.MF lands in the
        // class output where each jar would overwrite the last.
        if (Files.exists(cj)) unzip(cj, classesOut, "META-INF/MANIFEST.MF");
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs))
          try (Stream<Path> s = Files.list(libs)) {
            for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()))
              unzip(j, classesOut, "META-INF/MANIFEST.MF");
          }
        copyTree(dir.resolve("assets"), assets);
        Path res = dir.resolve("res");
        // An empty R.txt counts as having no R.
        boolean hasR = Files.exists(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0;
        // A res folder holding no regular files at any depth is not passed to aapt.
        if (Files.isDirectory(res) && !isEmptyDir(res)) resDirs.add(res);
        // A library with an R.txt or any res folder gets an R class of its own; its
        // AndroidManifest.xml must then exist or readString throws. A package equal to the app's
        // is skipped, as the app's R covers it.
        if (hasR || Files.isDirectory(res)) {
          String m = Files.readString(dir.resolve("AndroidManifest.xml"));
          Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
          if (pm.find() && !pm.group(1).equals(appPkg)) pkgs.add(pm.group(1));
        }
      }
    }
    // Runs only after every AAR is unpacked, because the macro and attr-format tables are gathered
    // across all libraries before any file is rewritten.
    sanitize(resDirs, frameworkAttrs(aapt, framework));

    Path gen = target.resolve("generated-sources/aapt");
    Files.createDirectories(gen);
    // Merges every unpacked folder under target/aar that has a manifest.
    Path manifest = mergeManifests(base.resolve("src/main/AndroidManifest.xml"), aarDir, appPkg);
    Path apk = target.resolve("resources.ap_");
    // -m makes package folders for R.java under -J, -f overwrites earlier output,
    // --auto-add-overlay lets the later -S folders add resources the first one lacks.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", manifest.toString(), "-I", framework,
        "-J", gen.toString(), "-F", apk.toString(), "-A", assets.toString()));
    // APP_RES, resolved against BASEDIR, replaces src/main/res as the app's resource folder.
    Path appRes = base.resolve(System.getenv().getOrDefault("APP_RES", "src/main/res"));
    // aapt 1 knows no res/navigation: stage the app res with navigation*/ moved to xml*/,
    // then give R a `navigation` class with the same ids (see fixNavigation below).
    Path staged = target.resolve("app-res");
    // Rebuilt from scratch so files moved out of navigation folders in an earlier run do not
    // linger.
    deleteTree(staged);
    copyTree(appRes, staged);
    List<String> navNames = new ArrayList<>();
    if (Files.isDirectory(staged))
      try (Stream<Path> s = Files.list(staged)) {
        for (Path d : s.filter(d -> d.getFileName().toString().startsWith("navigation")).collect(Collectors.toList())) {
          // Only the leading word changes, e.g. navigation-land becomes xml-land.
          Path x = staged.resolve(d.getFileName().toString().replaceFirst("^navigation", "xml"));
          Files.createDirectories(x);
          try (Stream<Path> fs = Files.list(d)) {
            for (Path f : fs.collect(Collectors.toList())) {
              // Names are the resource names without ".xml", one per file found in any navigation
              // folder.
              navNames.add(f.getFileName().toString().replaceAll("\\.xml$", ""));
              // A file of the same name already in the target xml folder is overwritten by the
              // navigation file.
              Files.move(f, x.resolve(f.getFileName()), StandardCopyOption.REPLACE_EXISTING);
            }
          }
          // The folder is empty by now, which Files.delete requires.
          Files.delete(d);
        }
      }
    if (Files.isDirectory(staged)) {
      try (Stream<Path> s = Files.walk(staged)) {
        for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
          // References follow the move; all XML files are touched, not only the navigation graphs.
          String in = Files.readString(f), out = in.replace("@navigation/", "@xml/");
          String dir = f.getParent().getFileName().toString();
          // In layout and xml folders, which now also hold the graphs, "@id/ values become "@+id/;
          // the leading quote limits this to attribute values that start with the reference.
          if (dir.startsWith("layout") || dir.startsWith("xml")) out = out.replace("\"@id/", "\"@+id/");
          if (!out.equals(in)) Files.writeString(f, out);
        }
      }
      cmd.add("-S"); cmd.add(staged.toString());
    }
    // Library res folders follow the app's staged res in the order the AARs were read.
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
    // The exact command is saved so a failing aapt run can be repeated by hand.
    Files.writeString(target.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    // inheritIO puts aapt's output in the build log; any non-zero exit ends the build with an
    // exception.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) throw new RuntimeException("aapt failed (" + rc + "); command in target/aapt-command.txt");
    // Must run after aapt, which writes the R.java files this patches.
    if (!navNames.isEmpty()) fixNavigation(gen, navNames);

    // Placed in test-classes so Robolectric finds it on the test class path; the merged resources
    // entry points at the staged app res only.
    Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg,
        "android_merged_manifest=" + manifest + "\n" +
        "android_merged_resources=" + staged + "\n" +
        "android_merged_assets=" + assets + "\n" +
        "android_resource_apk=" + apk + "\n" +
        "android_custom_package=" + appPkg + "\n");
    System.out.println("AndroidPrepare: " + mainAars.size() + " main AARs, " + testAars.size()
        + " test AARs, " + resDirs.size() + " res dirs, " + pkgs.size() + " R packages -> " + apk);
  }

  /**
   * Copy src/main/java to target/src-build, leaving out what kept-out.txt names: "glob | reason" lines,
   * "!glob" takes files back in; the last line that matches a file decides, as in .gitignore.
   * The environment variable KEPT_OUT names another list (for trying out what compiles).
   */
  static void stageSources() throws IOException {
    // Globs are matched against paths relative to src/main/java, e.g. "com/x/Foo.java".
    Path src = base.resolve("src/main/java"), out = target.resolve("src-build");
    List<Map.Entry<PathMatcher, Boolean>> rules = new ArrayList<>();
    String list = System.getenv().getOrDefault("KEPT_OUT", "kept-out.txt");
    for (String l : Files.readAllLines(base.resolve(list))) {
      l = l.replaceAll("\\|.*", "").trim();
      if (l.isEmpty() || l.startsWith("#")) continue;
      boolean in = l.startsWith("!");
      // Each rule pairs a matcher with whether a match keeps the file: true for a "!" line, false
      // otherwise.
      rules.add(Map.entry(FileSystems.getDefault().getPathMatcher("glob:" + (in ? l.substring(1) : l)), in));
    }
    // Clears the previous staging so files newly listed as kept out disappear.
    deleteTree(out);
    int n = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path rel = src.relativize(p);
        boolean keep = true;
        for (Map.Entry<PathMatcher, Boolean> r : rules) if (r.getKey().matches(rel)) keep = r.getValue();
        if (!keep) continue;
        Files.createDirectories(out.resolve(rel).getParent());
        Files.copy(p, out.resolve(rel));
        n++;
      }
    }
    // the stand-ins for outside code that no registry serves (stubs/) are always built; the stand-in
    // servers (stubs/server) belong to the tests and the start command
    Path stubs = base.resolve("stubs");
    if (Files.isDirectory(stubs))
      try (Stream<Path> s = Files.walk(stubs)) {
        // Only .kt and .java files, and Path.startsWith compares whole name elements, so only
        // stubs/server itself is left out while a folder such as "servers" is still copied;
        // kept-out rules do not apply here.
        for (Path p : s.filter(p -> p.toString().matches(".*\\.(kt|java)$") && !stubs.relativize(p).startsWith("server"))
            .collect(Collectors.toList())) {
          // No REPLACE_EXISTING is needed, since src-build was just deleted.
          Path t = out.resolve("stubs").resolve(stubs.relativize(p));
          Files.createDirectories(t.getParent());
          Files.copy(p, t);
        }
      }
    System.out.println("AndroidPrepare: " + n + " source files staged into target/src-build");
  }

  /**
   * The app's manifest with the <application> entries of the library manifests merged in, as Android's build
   * does (providers, services, receivers, activities and meta-data; the children of an entry that several
   * libraries declare, such as InitializationProvider's meta-data, are joined). Written to BUILD_DIR/manifest.
   */
  static Path mergeManifests(Path appManifest, Path aarDir, String appPkg) throws Exception {
    javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    String ns = "http://schemas.android.com/apk/res/android";
    org.w3c.dom.Document app = f.newDocumentBuilder().parse(appManifest.toFile());
    // The app manifest must hold an application element, else the null item fails on first use.
    org.w3c.dom.Element appl = (org.w3c.dom.Element) app.getElementsByTagName("application").item(0);
    Map<String, org.w3c.dom.Element> entries = new LinkedHashMap<>();
    for (org.w3c.dom.Node n = appl.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof org.w3c.dom.Element) entries.put(((org.w3c.dom.Element) n).getTagName() + " " + ((org.w3c.dom.Element) n).getAttributeNS(ns, "name"), (org.w3c.dom.Element) n);
    List<Path> libs;
    // Sorting by path fixes the merge order whatever order the directory listing returns.
    try (Stream<Path> s = Files.list(aarDir)) { libs = s.map(d -> d.resolve("AndroidManifest.xml")).filter(Files::exists).sorted().collect(Collectors.toList()); }
    for (Path lib : libs) {
      org.w3c.dom.NodeList ls = f.newDocumentBuilder().parse(lib.toFile()).getElementsByTagName("application");
      if (ls.getLength() == 0) continue;
      for (org.w3c.dom.Node n = ls.item(0).getFirstChild(); n != null; n = n.getNextSibling()) {
        if (!(n instanceof org.w3c.dom.Element)) continue;
        org.w3c.dom.Element e = (org.w3c.dom.Element) n;
        // Library entries marked tools:node="remove" are dropped; tools markers on the app's own
        // entries are not read here.
        if ("remove".equals(e.getAttributeNS("http://schemas.android.com/tools", "node"))) continue;
        String key = e.getTagName() + " " + e.getAttributeNS(ns, "name");
        org.w3c.dom.Element have = entries.get(key);
        if (have == null) {
          // importNode copies the library element deep into the app's document; registering the
          // key lets a later library merge into it instead of adding a second copy.
          have = (org.w3c.dom.Element) app.importNode(e, true);
          appl.appendChild(have);
          entries.put(key, have);
        } else {
          // Only children whose tag-and-name key is new are appended; the existing entry's
          // attributes stay as they were, so two libraries giving one provider different meta-data
          // end with both meta-data children.
          Set<String> names = new HashSet<>();
          for (org.w3c.dom.Node c = have.getFirstChild(); c != null; c = c.getNextSibling())
            if (c instanceof org.w3c.dom.Element) names.add(((org.w3c.dom.Element) c).getTagName() + " " + ((org.w3c.dom.Element) c).getAttributeNS(ns, "name"));
          for (org.w3c.dom.Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
            if (c instanceof org.w3c.dom.Element && names.add(((org.w3c.dom.Element) c).getTagName() + " " + ((org.w3c.dom.Element) c).getAttributeNS(ns, "name")))
              have.appendChild(app.importNode(c, true));
        }
      }
    }
    Path out = target.resolve("manifest/AndroidManifest.xml");
    Files.createDirectories(out.getParent());
    java.io.StringWriter w = new java.io.StringWriter();
    javax.xml.transform.TransformerFactory.newInstance().newTransformer()
        .transform(new javax.xml.transform.dom.DOMSource(app), new javax.xml.transform.stream.StreamResult(w));
    // The placeholder is replaced as text after serializing, in attribute values and text alike.
    Files.writeString(out, w.toString().replace("${applicationId}", appPkg));
    return out;
  }

  /** Add `public static final class navigation` (ids copied from R.xml) to every generated R.java. */
  static void fixNavigation(Path gen, List<String> names) throws IOException {
    List<Path> rs;
    // Patches every R.java, including those aapt wrote for the --extra-packages.
    try (Stream<Path> s = Files.walk(gen)) { rs = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList()); }
    for (Path r : rs) {
      String src = Files.readString(r);
      StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
      for (String n : names) {
        // The search starts at class xml, so the id is taken from there; "final" is copied only
        // when present, e.g. "public static final int nav_main=0x7f…;" yields the same line inside
        // navigation.
        Matcher m = Pattern.compile("public static (final )?int " + Pattern.quote(n) + "=(0x[0-9a-f]+);").matcher(
            src.substring(src.indexOf("public static final class xml")));
        if (m.find()) nav.append("        public static ").append(m.group(1) == null ? "" : m.group(1)).append("int ").append(n).append("=").append(m.group(2)).append(";\n");
      }
      nav.append("    }\n");
      // The last '}' closes class R, so navigation becomes its last nested class.
      int i = src.lastIndexOf('}');
      Files.writeString(r, src.substring(0, i) + nav + src.substring(i));
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      // Reverse order puts children before their parents, so every directory is empty when
      // deleted.
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }

  static List<Path> readList(Path f) throws IOException {
    if (!Files.exists(f)) return new ArrayList<>();
    String s = Files.readString(f).trim();
    if (s.isEmpty()) return new ArrayList<>();
    // Split on the platform path separator, as maven-dependency-plugin writes class paths.
    return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toCollection(ArrayList::new));
  }

  static boolean isEmptyDir(Path d) throws IOException {
    // True also for a tree of folders holding no regular file.
    try (Stream<Path> s = Files.walk(d)) { return s.noneMatch(Files::isRegularFile); }
  }

  static void unzip(Path zip, Path out, String skip) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        // skip names one entry path exactly; null skips nothing.
        if (e.getName().equals(skip)) continue;
        Path t = out.resolve(e.getName()).normalize();
        // An entry whose normalized path leaves the output folder is not written.
        if (!t.startsWith(out.normalize())) continue;
        if (e.isDirectory()) { Files.createDirectories(t); continue; }
        Files.createDirectories(t.getParent());
        // Existing files are replaced, so a class in a later jar overwrites a same-named class
        // from an earlier one.
        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void copyTree(Path from, Path to) throws IOException {
    if (!Files.isDirectory(from)) return;
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.collect(Collectors.toList())) {
        // The relative path goes through toString so it resolves even when the two paths belong to
        // different file systems.
        Path t = to.resolve(from.relativize(p).toString());
        // Files.walk lists each folder before its contents, so folders exist before their files
        // are copied.
        if (Files.isDirectory(p)) Files.createDirectories(t);
        else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /** Make aapt2-era library resources digestible for aapt 1. */
  /** Public android:attr names of the framework-res.apk aapt links against. */
  static Set<String> frameworkAttrs(String aapt, String framework) throws Exception {
    // stderr is merged into stdout; all output is read before waitFor, so aapt cannot block on a
    // full pipe.
    Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
    Set<String> names = new HashSet<>();
    Matcher m = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/([A-Za-z0-9_]+)")
        .matcher(new String(p.getInputStream().readAllBytes()));
    while (m.find()) names.add(m.group(1));
    p.waitFor();
    return names;
  }

  static void sanitize(List<Path> resDirs, Set<String> fwAttrs) throws IOException {
    // styleable entries for android: attrs newer than the framework-res (e.g. android:lStar, API 31)
    Pattern styleAttr = Pattern.compile("\\s*<attr (?:format=\"[^\"]*\" )?name=\"android:([A-Za-z0-9_]+)\"\\s*/>");
    // drop qualifier folders for API > 29 (framework-res.apk is API 29: their attrs/colors are unknown)
    Pattern vq = Pattern.compile(".*-v(\\d+)(-.*)?$");
    for (Path r : resDirs)
      try (Stream<Path> s = Files.list(r)) {
        for (Path d : s.collect(Collectors.toList())) {
          Matcher m = vq.matcher(d.getFileName().toString());
          // e.g. values-v31 or values-night-v33 are deleted, values-v21 stays; this runs before
          // values files are collected, so macros and formats from dropped folders are not
          // counted.
          if (m.matches() && Integer.parseInt(m.group(1)) > 29) deleteTree(d);
        }
      }
    Pattern macroDef = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
    Map<String, String> macros = new HashMap<>();
    List<Path> valueFiles = new ArrayList<>();
    for (Path r : resDirs)
      try (Stream<Path> s = Files.walk(r)) {
        // Only XML files whose direct parent folder name starts with "values".
        s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml"))
            .forEach(valueFiles::add);
      }
    for (Path f : valueFiles) {
      Matcher m = macroDef.matcher(Files.readString(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    // the same attr defined by two libraries with different formats: give every definition the union
    Pattern attrDef = Pattern.compile("<attr format=\"([^\"]*)\" name=\"([A-Za-z0-9_]+)\"");
    Map<String, Set<String>> formats = new HashMap<>();
    for (Path f : valueFiles) {
      // Only definitions written with format before name are counted.
      Matcher m = attrDef.matcher(Files.readString(f));
      while (m.find()) formats.computeIfAbsent(m.group(2), k -> new TreeSet<>()).add(m.group(1));
    }
    Map<String, String> union = new HashMap<>();
    formats.forEach((n, fs) -> {
      if (fs.size() > 1)
        union.put(n, fs.stream().flatMap(x -> Arrays.stream(x.split("\\|"))).distinct().sorted().collect(Collectors.joining("|")));
    });
    Pattern macroRef = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    Pattern androidAttrFormat = Pattern.compile("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"");
    for (Path r : resDirs)
      try (Stream<Path> s = Files.walk(r)) {
        for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
          String in = Files.readString(f), out = in;
          // Definitions are removed from every file, then references are replaced for up to five
          // rounds so a macro naming another macro resolves; an unknown macro becomes @null.
          out = macroDef.matcher(out).replaceAll("");
          for (int i = 0; i < 5 && out.contains("@macro/"); i++) {
            Matcher m = macroRef.matcher(out);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
            m.appendTail(sb);
            out = sb.toString();
          }
          // e.g. <attr format="color" name="android:textColor" loses its format part.
          out = androidAttrFormat.matcher(out).replaceAll("<attr name=\"$1\"");
          if (!union.isEmpty()) {
            Matcher am = attrDef.matcher(out);
            StringBuilder sb0 = new StringBuilder();
            while (am.find()) {
              String u = union.get(am.group(2));
              // Each definition with a union is rewritten; others are put back unchanged.
              am.appendReplacement(sb0, Matcher.quoteReplacement(u == null ? am.group() : "<attr format=\"" + u + "\" name=\"" + am.group(2) + "\""));
            }
            am.appendTail(sb0);
            out = sb0.toString();
          }
          Matcher sm = styleAttr.matcher(out);
          StringBuilder sb2 = new StringBuilder();
          // an android: attr newer than the framework-res (e.g. android:lStar) becomes a library attr named android_X,
          // so R.styleable.S_android_X, which library code reads, still exists (the value is then never set)
          while (sm.find()) sm.appendReplacement(sb2, Matcher.quoteReplacement(fwAttrs.contains(sm.group(1)) ? sm.group()
              : "<attr name=\"android_" + sm.group(1) + "\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>"));
          sm.appendTail(sb2);
          out = sb2.toString();
          // aapt2 shorthand <id name="x"/> -> <item type="id" name="x"/>
          // aapt 1: no fractions in <dimen>
          out = out.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%p?)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
          // aapt 1 wants ids declared before use: @id/ -> @+id/ in layouts
          if (f.getParent().getFileName().toString().startsWith("layout")) out = out.replace("\"@id/", "\"@+id/");
          out = out.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
          // Files are written only when something changed.
          if (!out.equals(in)) Files.writeString(f, out);
        }
      }
  }
}
