/*
 * Command-line helper with four modes chosen by the first argument (public, verify, libr and
 * sanitize); any other word throws IllegalArgumentException. public reads the int fields of a
 * hand-written R.java with parseR and the resource names in one or more res dirs with scanRes. It
 * then writes public.xml, pinning each matched field's id, and ids_public.xml, declaring in values
 * the ids that exist only as @+id/. verify parses two R.java files and exits with status 1 when a
 * field they share differs. libr cuts per-package R.java files out of a full R.java using each
 * package's R.txt, and sanitize rewrites library res dirs for aapt v1 through DOM and regex
 * passes.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import javax.xml.parsers.*;
import org.w3c.dom.*;

/**
 * Two jobs, run with the JDK's single-file launcher (java tools/RTool.java ...):
 *
 *   public  R.java resDir out/values/public.xml
 *       Writes <public type name id/> for every field of the hand-written R.java whose
 *       resource exists in resDir (files, values entries, @+id/ in XML files), so that aapt
 *       gives the app's resources exactly the ids the hand-written R.java says.
 *
 *   verify  R.java aaptGeneratedR.java
 *       Fails when a field in both files has different values (proves public.xml worked).
 *
 *   sanitize frameworkResList maxApi outDir libRes1 libRes2 ...
 *       Copies AAR res dirs to outDir/0, outDir/1, ... rewritten for aapt v1 and a framework-res
 *       of API maxApi: drops -vNN dirs with NN > maxApi, expands aapt2 <macro>s, turns <id name>
 *       into <item type="id">, de-duplicates attrs in a declare-styleable, and for android:
 *       attrs the framework lacks (e.g. android:lStar): drops them from XML files and styles and
 *       renames them to a local attr android_X in styleables (so R.styleable.*_android_X exists).
 */
public class RTool {
  /**
   * Matches a class header whose opening brace is on the same line and captures the class name;
   * parseR uses it to know which type the following fields belong to.
   */
  static final Pattern CLASS = Pattern.compile("^\\s*(?:public\\s+)?(?:static\\s+)?(?:final\\s+)?class\\s+(\\w+)\\s*\\{");
  /**
   * Captures a field name and a single literal value, either hex with a lowercase 0x or signed
   * decimal; a declaration such as int[] fails at once, because int must be followed by
   * whitespace.
   */
  static final Pattern FIELD = Pattern.compile("\\bint\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;");

  /** type -> (field -> id) from an R.java (int fields only; styleable skipped). */
  static Map<String, Map<String, Integer>> parseR(Path r) throws IOException {
    Map<String, Map<String, Integer>> out = new TreeMap<>();
    String type = null;
    // Lines are read one at a time. The outer R header is ignored and each nested class header
    // sets the current type. Fields seen before any nested class, or under styleable, are dropped.
    for (String line : Files.readAllLines(r, StandardCharsets.UTF_8)) {
      Matcher c = CLASS.matcher(line);
      if (c.find() && !line.contains("class R ")) { type = c.group(1); continue; }
      if (type == null || type.equals("styleable")) continue;
      Matcher f = FIELD.matcher(line);
      if (f.find()) {
        String v = f.group(2);
        // Hex goes through Long so that values at or above 0x80000000 cast to a negative int
        // instead of throwing; 0x7f0f001b gives 2131689499.
        int id = v.startsWith("0x") ? (int) Long.parseLong(v.substring(2), 16) : Integer.parseInt(v);
        // Types and names are kept in sorted TreeMaps, and a name repeated within one type keeps
        // its last value.
        out.computeIfAbsent(type, k -> new TreeMap<>()).put(f.group(1), id);
      }
    }
    return out;
  }

  static final Pattern PLUS_ID = Pattern.compile("@\\+id/([\\w.]+)");

  /** type -> set of resource names defined in resDir. */
  static Map<String, Set<String>> scanRes(Path res) throws Exception {
    Map<String, Set<String>> out = new TreeMap<>();
    DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
    try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res)) {
      for (Path dir : dirs) {
        if (!Files.isDirectory(dir)) continue;
        String dn = dir.getFileName().toString();
        // The type is the directory name up to the first dash, so layout, layout-land and
        // layout-v21 all feed one set, and a file present in several of them is counted once.
        String type = dn.contains("-") ? dn.substring(0, dn.indexOf('-')) : dn;
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir)) {
          for (Path f : files) {
            String fn = f.getFileName().toString();
            if (fn.startsWith(".")) continue;
            if (type.equals("values")) {
              // In values dirs only .xml files are parsed, and a file named public.xml is skipped
              // entirely.
              if (!fn.endsWith(".xml") || fn.equals("public.xml")) continue;
              Element root = db.parse(f.toFile()).getDocumentElement();
              NodeList kids = root.getChildNodes();
              for (int i = 0; i < kids.getLength(); i++) {
                if (!(kids.item(i) instanceof Element)) continue;
                Element e = (Element) kids.item(i);
                String tag = e.getTagName(), name = e.getAttribute("name");
                String t;
                // The element decides the type: item uses its type attribute, the three array tags
                // all become array, and any other tag, such as string, color or style, is its own
                // type name.
                switch (tag) {
                  case "item": t = e.getAttribute("type"); break;
                  case "string-array": case "integer-array": case "array": t = "array"; break;
                  case "declare-styleable":
                    // Attrs listed inside a styleable count as attr names unless they are
                    // namespaced, as in android:textColor; the styleable's own name is not
                    // recorded.
                    NodeList attrs = e.getElementsByTagName("attr");
                    for (int j = 0; j < attrs.getLength(); j++) {
                      String an = ((Element) attrs.item(j)).getAttribute("name");
                      if (!an.contains(":")) out.computeIfAbsent("attr", k -> new TreeSet<>()).add(an);
                    }
                    continue;
                  case "public": case "eat-comment": case "skip": continue;
                  default: t = tag;
                }
                // Elements with no type, no name or a namespaced name add nothing; an item without
                // a type attribute ends up here with an empty type.
                if (t.isEmpty() || name.isEmpty() || name.contains(":")) continue;
                out.computeIfAbsent(t, k -> new TreeSet<>()).add(name);
                // id#values is a bookkeeping key, not a resource type: it records ids declared in
                // values so that main can leave them out of ids_public.xml.
                if (t.equals("id")) out.computeIfAbsent("id#values", k -> new TreeSet<>()).add(name);
              }
            } else {
              int dot = fn.indexOf('.');
              // Outside values the resource name is the file name up to the first dot, so
              // icon.9.png in drawable-hdpi counts as drawable icon.
              out.computeIfAbsent(type, k -> new TreeSet<>()).add(dot < 0 ? fn : fn.substring(0, dot));
              if (fn.endsWith(".xml")) {
                // Each @+id/ in an XML file adds an id. Dots are kept here; javaName turns them
                // into underscores only when matching against R.java.
                Matcher m = PLUS_ID.matcher(Files.readString(f));
                while (m.find()) out.computeIfAbsent("id", k -> new TreeSet<>()).add(m.group(1));
              }
            }
          }
        }
      }
    }
    return out;
  }

  /**
   * Maps a resource name to its R field name, so Theme.App.Dark gives Theme_App_Dark. When two
   * names give the same field, main keeps whichever comes later in sorted order.
   */
  static String javaName(String resName) { return resName.replace('.', '_').replace('-', '_'); }

  public static void main(String[] a) throws Exception {
    if (a[0].equals("public")) {
      Map<String, Map<String, Integer>> r = parseR(Paths.get(a[1]));
      Map<String, Set<String>> res = new TreeMap<>();
      // The colon-separated dirs are merged type by type into sets, so a name defined in more than
      // one dir is listed once.
      for (String dir : a[2].split(":"))   // app res first, then library res dirs
        for (var e : scanRes(Paths.get(dir)).entrySet()) res.computeIfAbsent(e.getKey(), k -> new TreeSet<>()).addAll(e.getValue());
      StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from " + a[1] + " -->\n<resources>\n");
      int n = 0, skipped = 0, attrs = 0;
      StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- ids from @+id/, declared in values so that public.xml can pin them -->\n<resources>\n");
      for (var te : r.entrySet()) {
        Map<String, String> byJava = new HashMap<>();
        // For each R.java type, the resource names are keyed by their field spelling so that each
        // field can find the name aapt expects.
        for (String name : res.getOrDefault(te.getKey(), Set.of())) byJava.put(javaName(name), name);
        for (var fe : te.getValue().entrySet()) {
          String resName = byJava.get(fe.getKey());
          // A field whose resource is in none of the dirs gets no <public> line and is only
          // counted.
          if (resName == null) { skipped++; continue; }
          int id = fe.getValue();
          // aapt v1 aborts ("First type is not attr!") unless attr is type 0x01: keep the entry, force the type.
          if (te.getKey().equals("attr") && ((id >> 16) & 0xff) != 1) { id = (id & 0xff00ffff) | 0x00010000; attrs++; }
          sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />%n", te.getKey(), resName, id));
          // Only ids known from @+id/ alone get an <item type="id"> line, since ids already
          // declared in a values file would otherwise be declared twice.
          if (te.getKey().equals("id") && !res.getOrDefault("id#values", Set.of()).contains(resName))
            ids.append("  <item type=\"id\" name=\"").append(resName).append("\" />\n");
          n++;
        }
      }
      sb.append("</resources>\n");
      Path out = Paths.get(a[3]);
      Files.createDirectories(out.getParent());
      Files.writeString(out, sb.toString());
      // ids_public.xml is written into the same directory as public.xml, whatever that file is
      // named.
      Files.writeString(out.resolveSibling("ids_public.xml"), ids.append("</resources>\n").toString());
      System.out.println("[RTool] public.xml: " + n + " fixed ids, " + skipped + " R.java fields without a resource in res/"
          + (attrs > 0 ? "; WARNING: " + attrs + " attr ids moved to type 0x01 (aapt v1 needs attr first): R.attr/R.styleable in R.java must say 0x7f01...." : ""));
    } else if (a[0].equals("verify")) {
      Map<String, Map<String, Integer>> hand = parseR(Paths.get(a[1]));
      Map<String, Map<String, Integer>> gen = parseR(Paths.get(a[2]));
      int ok = 0; List<String> bad = new ArrayList<>();
      for (var te : hand.entrySet())
        for (var fe : te.getValue().entrySet()) {
          // Only fields present in both files are compared; a field missing from the aapt file is
          // skipped, not reported.
          Integer g = gen.getOrDefault(te.getKey(), Map.of()).get(fe.getKey());
          if (g == null) continue;
          if (g.equals(fe.getValue())) ok++;
          else bad.add(String.format("%s.%s hand=0x%08x aapt=0x%08x", te.getKey(), fe.getKey(), fe.getValue(), g));
        }
      System.out.println("[RTool] verify: " + ok + " ids match the hand-written R.java" + (bad.isEmpty() ? "" : ", MISMATCH: " + bad));
      // A mismatch ends the run with exit status 1 after every differing field has been printed.
      if (!bad.isEmpty()) System.exit(1);
    } else if (a[0].equals("libr")) {
      // The arguments after the output dir are pkg=R.txt specs, one per library.
      libR(Paths.get(a[1]), Paths.get(a[2]), Arrays.copyOfRange(a, 3, a.length));
    } else if (a[0].equals("sanitize")) {
      sanitize(Paths.get(a[1]), Integer.parseInt(a[2]), Paths.get(a[3]), Arrays.copyOfRange(a, 4, a.length));
    } else throw new IllegalArgumentException(a[0]);
  }

  /**
   * Matches a version qualifier at the end of a dir name, as in values-v31 or drawable-night-v28;
   * only that trailing number is compared with maxApi.
   */
  static final Pattern VERSION_Q = Pattern.compile("-v(\\d+)$");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
  /**
   * Matches one android:name="value" attribute together with the whitespace before it, so removing
   * the match leaves no gap; a value that contains a quote does not match.
   */
  static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:(\\w+)\\s*=\\s*\"[^\"]*\"");

  static void sanitize(Path fwList, int maxApi, Path out, String[] libs) throws Exception {
    Set<String> fwAttrs = new HashSet<>();
    // Framework attrs come from lines starting with android:attr/; substring(13) strips those 13
    // characters and leaves the bare attr name.
    for (String l : Files.readAllLines(fwList)) if (l.startsWith("android:attr/")) fwAttrs.add(l.substring(13));
    DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
    javax.xml.transform.Transformer tf = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
    // pass 1: macros of all libraries
    Map<String, String> macros = new HashMap<>();
    // Pass 1 reads the macros in the plain values dir of every library before any file is written,
    // so a macro defined in one library expands in all of them; a name defined twice keeps the
    // later library's body.
    for (String lib : libs) {
      Path v = Paths.get(lib, "values");
      if (!Files.isDirectory(v)) continue;
      try (DirectoryStream<Path> ds = Files.newDirectoryStream(v, "*.xml")) {
        for (Path f : ds) {
          if (!Files.readString(f).contains("<macro")) continue;
          NodeList ms = db.parse(f.toFile()).getElementsByTagName("macro");
          for (int i = 0; i < ms.getLength(); i++) {
            Element m = (Element) ms.item(i);
            macros.put(m.getAttribute("name"), m.getTextContent().trim());
          }
        }
      }
    }
    int dropped = 0, renamed = 0, n = 0;
    for (String lib : libs) {
      // Output dirs are numbered in argument order, so the first library lands in outDir/0.
      Path libOut = out.resolve(String.valueOf(n++));
      try (DirectoryStream<Path> dirs = Files.newDirectoryStream(Paths.get(lib))) {
        for (Path dir : dirs) {
          String dn = dir.getFileName().toString();
          Matcher vq = VERSION_Q.matcher(dn);
          // Only dirs with a trailing -vNN above maxApi are dropped: with maxApi 30, values-v31
          // goes, while values-v21 and values stay.
          if (vq.find() && Integer.parseInt(vq.group(1)) > maxApi) { dropped++; continue; }
          Path dOut = libOut.resolve(dn);
          Files.createDirectories(dOut);
          try (DirectoryStream<Path> files = Files.newDirectoryStream(dir)) {
            for (Path f : files) {
              Path fOut = dOut.resolve(f.getFileName().toString());
              // Files other than .xml, images for instance, are copied unchanged, overwriting any
              // earlier copy.
              if (!f.toString().endsWith(".xml")) { Files.copy(f, fOut, StandardCopyOption.REPLACE_EXISTING); continue; }
              String text = Files.readString(f);
              if (dn.startsWith("values")) {
                Document doc = db.parse(f.toFile());
                Element root = doc.getDocumentElement();
                List<Element> kids = new ArrayList<>();
                // The children are listed first because the switch below removes and replaces
                // nodes, which would break a walk along the live sibling links.
                for (Node k = root.getFirstChild(); k != null; k = k.getNextSibling()) if (k instanceof Element) kids.add((Element) k);
                for (Element e : kids) {
                  switch (e.getTagName()) {
                    // Macro definitions are removed from the output; their references are expanded
                    // in the text pass further down.
                    case "macro": root.removeChild(e); break;
                    case "dimen":
                      if (e.getTextContent().trim().endsWith("%")) {   // aapt2 allows fractions in <dimen>
                        // For example, <dimen name="r">50%</dimen> becomes <item name="r"
                        // type="dimen" format="fraction">50%</item>, with the same name and the
                        // trimmed value.
                        Element item = doc.createElement("item");
                        item.setAttribute("name", e.getAttribute("name")); item.setAttribute("type", "dimen");
                        item.setAttribute("format", "fraction"); item.setTextContent(e.getTextContent().trim());
                        root.replaceChild(item, e);
                      }
                      break;
                    case "id": {
                      // <id name="x"/> becomes <item type="id" name="x"/>, and any text content of
                      // the old element is dropped.
                      Element item = doc.createElement("item");
                      item.setAttribute("type", "id"); item.setAttribute("name", e.getAttribute("name"));
                      root.replaceChild(item, e); break;
                    }
                    case "declare-styleable": {
                      Set<String> seen = new HashSet<>();
                      List<Element> attrs = new ArrayList<>();
                      for (Node k = e.getFirstChild(); k != null; k = k.getNextSibling()) if (k instanceof Element) attrs.add((Element) k);
                      for (Element at : attrs) {
                        String an = at.getAttribute("name");
                        // Within one styleable, the first attr of each name stays and every later
                        // attr of the same name is removed.
                        if (!seen.add(an)) { e.removeChild(at); continue; }
                        if (an.startsWith("android:") && fwAttrs.contains(an.substring(8))) {
                          at.removeAttribute("format");   // aapt v1: a format here re-defines the framework attr
                          continue;
                        }
                        if (an.startsWith("android:") && !fwAttrs.contains(an.substring(8))) {
                          // An android: attr missing from the framework list is renamed, so
                          // android:lStar becomes the local attr android_lStar. If it had no
                          // format it gets a broad one, so it stands as a definition of its own.
                          at.setAttribute("name", "android_" + an.substring(8));
                          if (!at.hasAttribute("format")) at.setAttribute("format", "reference|string|integer|boolean|color|float|dimension|fraction");
                          renamed++;
                        }
                      }
                      break;
                    }
                    case "style": {
                      List<Element> items = new ArrayList<>();
                      for (Node k = e.getFirstChild(); k != null; k = k.getNextSibling()) if (k instanceof Element) items.add((Element) k);
                      for (Element it : items) {
                        String in = it.getAttribute("name");
                        // In a style, only items naming android: attrs unknown to the framework
                        // are removed; app attrs and known framework attrs stay.
                        if (in.startsWith("android:") && !fwAttrs.contains(in.substring(8))) e.removeChild(it);
                      }
                      break;
                    }
                    default:
                  }
                }
                // The edited document is turned back into text so that the macro pass below treats
                // values files like all the others.
                java.io.StringWriter sw = new java.io.StringWriter();
                tf.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(sw));
                text = sw.toString();
              } else {
                // Each android:X="..." is kept as written when X is a framework attr and cut
                // otherwise; quoteReplacement stops a $ or a backslash in the value from being
                // read as a group reference.
                Matcher m = ANDROID_ATTR.matcher(text);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, fwAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
                m.appendTail(sb);
                // aapt v1 wants an id defined before it is referenced: "@+id/" defines it on the spot
                text = sb.toString().replace("\"@id/", "\"@+id/");
              }
              // Macro references are expanded in every XML file in a single pass, so a macro body
              // that itself names a macro stays unexpanded; an unknown macro name is left as
              // written.
              Matcher mr = MACRO_REF.matcher(text);
              StringBuilder sb = new StringBuilder();
              while (mr.find()) {
                String val = macros.get(mr.group(1));
                mr.appendReplacement(sb, Matcher.quoteReplacement(val != null ? val : mr.group()));
              }
              mr.appendTail(sb);
              Files.writeString(fOut, sb.toString());
            }
          }
        }
      }
    }
    System.out.println("[RTool] sanitize: " + libs.length + " res dirs, " + macros.size() + " macros expanded, "
        + dropped + " dirs above API " + maxApi + " dropped, " + renamed + " unknown android: attrs renamed in styleables");
  }

  /**
   * Finds where a public static final int or int[] declaration starts and captures the field name.
   */
  static final Pattern DECL = Pattern.compile("public static final int(\\[\\])?\\s+(\\w+)\\s*=", Pattern.MULTILINE);

  /** libr fullR.java outDir pkg=R.txt ... : R.java per library package with only the fields its R.txt lists. */
  static void libR(Path fullR, Path outDir, String[] libs) throws IOException {
    // Block comments are removed first so that text inside them can neither be split into
    // statements nor matched as a declaration; // comments are kept.
    String src = Files.readString(fullR).replaceAll("(?s)/\\*.*?\\*/", "");
    Map<String, Map<String, String>> decl = new HashMap<>();   // type -> name -> declaration
    Matcher cm = Pattern.compile("class\\s+(\\w+)\\s*\\{").matcher(src);
    List<int[]> spans = new ArrayList<>(); List<String> names = new ArrayList<>();
    // Each class header's end offset and name are recorded. A class's body is then the text up to
    // the next header, so the outer R's slice is only the part before its first nested class.
    while (cm.find()) { spans.add(new int[]{cm.end()}); names.add(cm.group(1)); }
    for (int i = 0; i < spans.size(); i++) {
      String type = names.get(i);
      if (type.equals("R")) continue;
      int end = i + 1 < spans.size() ? spans.get(i + 1)[0] : src.length();
      String body = src.substring(spans.get(i)[0], end);
      Map<String, String> m = decl.computeIfAbsent(type, k -> new HashMap<>());
      // Splitting on ; keeps an int[] initializer such as { 0x7f010001, 0x7f010002 } inside one
      // statement, since its elements are separated by commas.
      for (String stmt : body.split(";")) {
        Matcher d = DECL.matcher(stmt);
        if (d.find()) m.put(d.group(2), stmt.substring(d.start()).trim() + ";");
      }
    }
    int files = 0, fields = 0;
    for (String spec : libs) {
      // A spec is split at its first =: the package is before it and the R.txt path after it.
      String pkg = spec.substring(0, spec.indexOf('=')); Path rtxt = Paths.get(spec.substring(spec.indexOf('=') + 1));
      Map<String, List<String>> byType = new TreeMap<>();
      // An R.txt line such as int string app_name 0x7f0f001b picks the full R's declaration of
      // string.app_name, and the R.txt value itself is not used. A missing R.txt still yields an
      // empty R class.
      if (Files.exists(rtxt)) for (String line : Files.readAllLines(rtxt)) {
        String[] t = line.trim().split("\\s+");
        if (t.length < 3) continue;
        String d = decl.getOrDefault(t[1], Map.of()).get(t[2]);
        // A name that the full R.java lacks is skipped without a message.
        if (d != null) { byType.computeIfAbsent(t[1], k -> new ArrayList<>()).add(d); fields++; }
      }
      StringBuilder sb = new StringBuilder("/* generated from R.txt + the aapt table */\npackage " + pkg + ";\n\npublic final class R {\n");
      // Nested classes follow type-name order, and fields keep their R.txt order.
      for (var e : byType.entrySet()) {
        sb.append("  public static final class ").append(e.getKey()).append(" {\n");
        for (String d : e.getValue()) sb.append("    ").append(d).append("\n");
        sb.append("  }\n");
      }
      sb.append("}\n");
      // The package becomes the path, so a.b.c is written to outDir/a/b/c/R.java, replacing any
      // file already there.
      Path out = outDir.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, sb.toString());
      files++;
    }
    System.out.println("[RTool] libr: " + files + " library R classes, " + fields + " fields (from their R.txt)");
  }
}
