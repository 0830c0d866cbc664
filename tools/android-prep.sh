#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after maven-dependency-plugin has
# copied every AAR to target/aars/{main,all}/<group path>/<artifact>/<version>/*.aar.
#  0. each AAR is unzipped to target/aars/x/{main,all}/<same path>/
#  1. classes.jar + libs/*.jar of compile/runtime AARs  -> target/classes      (compile + test class path),
#     SmartRefreshLayout's support-library references jetified
#     classes.jar + libs/*.jar of test-only AARs         -> target/test-classes (test class path)
#  2. public.xml from the hand-written R.java (only names that exist in src/main/res)
#  3. aapt (v1, Debian) packages app res + every AAR's res -> target/android/resources.ap_,
#     R.java for every library package -> target/generated-sources/aapt (compiled with the app)
#  4. the app's own aapt R.java is checked against the hand-written one, then dropped
#  5. Robolectric's com/android/tools/test_config.properties
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}" "${ANDROID_PACKAGE:?}" "${FRAMEWORK_RES:?}"
for tool in aapt unzip java; do
  command -v "$tool" >/dev/null || { echo "android-prep: '$tool' not found (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

W="$TARGET/android"
GEN="$TARGET/generated-sources/aapt"
HAND_R="$BASEDIR/src/main/java/${ANDROID_PACKAGE//.//}/R.java"

aar_files() { [ -d "$1" ] && find "$1" -name '*.aar' | sort || true; }
mapfile -t MAIN_AAR_FILES < <(aar_files "$TARGET/aars/main")
mapfile -t ALL_AAR_FILES  < <(aar_files "$TARGET/aars/all")

# Skip everything when no input changed since the last run (warm builds).
STAMP="$W/inputs.sha1"
inputs_hash() {
  { printf '%s\n' "${MAIN_AAR_FILES[@]}" "${ALL_AAR_FILES[@]}" "$ANDROID_PACKAGE" "$FRAMEWORK_RES"
    find "$BASEDIR/src/main/res" "$BASEDIR/src/main/AndroidManifest.xml" "$HAND_R" "$BASEDIR/tools" \
         ${BASEDIR:+$( [ -d "$BASEDIR/src/main/assets" ] && echo "$BASEDIR/src/main/assets")} \
         -type f -printf '%p %s %T@\n' | sort
  } | sha1sum | cut -d' ' -f1
}
HASH=$(inputs_hash)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$HASH" ] && [ -f "$W/resources.ap_" ] \
   && [ -f "$TARGET/test-classes/com/android/tools/test_config.properties" ] && [ -d "$GEN" ]; then
  echo "[android-prep] up to date"
  exit 0
fi
rm -rf "$W" "$GEN" "$TARGET/aars/x"
mkdir -p "$W" "$GEN" "$TARGET/classes" "$TARGET/test-classes"

# ---- 0. unzip the AARs ---------------------------------------------------------------------------
MAIN_AARS=(); ALL_AARS=()
for f in "${MAIN_AAR_FILES[@]}"; do d="$TARGET/aars/x/main/$(dirname "${f#"$TARGET/aars/main/"}")"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; MAIN_AARS+=("$d"); done
for f in "${ALL_AAR_FILES[@]}";  do d="$TARGET/aars/x/all/$(dirname "${f#"$TARGET/aars/all/"}")";   mkdir -p "$d"; unzip -qo "$f" -d "$d"; ALL_AARS+=("$d"); done

# ---- 1. classes -------------------------------------------------------------------------------
unpack_classes() { # aarDir destDir
  local jar
  for jar in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -d "$2"
  done
  rm -f "$2/META-INF/MANIFEST.MF" "$2/module-info.class"
}
declare -A IS_MAIN=()
for d in "${MAIN_AARS[@]}"; do
  unpack_classes "$d" "$TARGET/classes"
  IS_MAIN["${d#"$TARGET/aars/x/main/"}"]=1
done
n_test=0
for d in "${ALL_AARS[@]}"; do
  [ -n "${IS_MAIN["${d#"$TARGET/aars/x/all/"}"]:-}" ] && continue
  unpack_classes "$d" "$TARGET/test-classes"; n_test=$((n_test+1))
done
# SmartRefreshLayout 2.1.0 still names the old support library: jetify it, as the Android build would
java -cp "$TARGET/build-tools/*" "$BASEDIR/tools/Jetify.java" "$TARGET/classes" com/scwang
echo "[android-prep] classes of ${#MAIN_AARS[@]} AARs -> target/classes, $n_test test-only AARs -> target/test-classes"

# ---- 2. app res + public.xml ------------------------------------------------------------------
mkdir -p "$W/res-app" "$W/assets"
cp -r "$BASEDIR/src/main/res/." "$W/res-app/"
[ -d "$BASEDIR/src/main/assets" ] && cp -r "$BASEDIR/src/main/assets/." "$W/assets/"
cp "$BASEDIR/src/main/AndroidManifest.xml" "$W/AndroidManifest.xml"

# ---- 3. aapt ------------------------------------------------------------------------------------
# AAR res was compiled for aapt2 and a newer framework: rewrite it for aapt v1 + framework-res (API 29)
FW_API=${FW_API:-29}
aapt dump resources "$FRAMEWORK_RES" | grep -oE 'spec resource 0x[0-9a-f]+ android:[a-z]+/[A-Za-z0-9_.]+' \
  | awk '{print $4}' > "$W/framework-res.txt"
LIB_RES=()
RTXT=()
declare -A PKGS=()
for d in "${MAIN_AARS[@]}"; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then LIB_RES+=("$d/res"); fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$W/assets/"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$ANDROID_PACKAGE" ] && PKGS["$pkg"]=1 && RTXT+=("$pkg=$d/R.txt")
done
java "$BASEDIR/tools/RTool.java" sanitize "$W/framework-res.txt" "$FW_API" "$W/res-libs" "${LIB_RES[@]}"
# the hand-written R.java also names library resources (the real build merged them): pin those too
if [ -f "$HAND_R" ]; then
  SCAN="$W/res-app"; for i in "${!LIB_RES[@]}"; do SCAN="$SCAN:$W/res-libs/$i"; done
  java "$BASEDIR/tools/RTool.java" public "$HAND_R" "$SCAN" "$W/res-app/values/public.xml"
fi
RES_ARGS=(-S "$W/res-app")
for i in "${!LIB_RES[@]}"; do RES_ARGS+=(-S "$W/res-libs/$i"); done
EXTRA=$(printf '%s\n' "${!PKGS[@]}" | sort | paste -sd: -)
mkdir -p "$W/r"
aapt package -f -m --auto-add-overlay \
  -M "$W/AndroidManifest.xml" -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" -A "$W/assets" \
  -J "$W/r" \
  -F "$W/resources.ap_" > "$W/aapt.log" 2>&1 || { cat "$W/aapt.log" >&2; exit 1; }
grep -v '^\s*$' "$W/aapt.log" | head -20 || true

# ---- 4. app R: check, then drop (the app ships its own) ------------------------------------------
APP_R="$W/r/${ANDROID_PACKAGE//.//}/R.java"
if [ -f "$HAND_R" ]; then
  java "$BASEDIR/tools/RTool.java" verify "$HAND_R" "$APP_R"
fi
mv "$APP_R" "$W/R.app-by-aapt.java.txt"
# library R classes: only the fields each AAR's R.txt lists (aapt --extra-packages would give every
# package the whole table: 51 x 2.5 MB of R.java, 20 s of javac)
java "$BASEDIR/tools/RTool.java" libr "$W/R.app-by-aapt.java.txt" "$GEN" "${RTXT[@]}"
echo "[android-prep] aapt: $(( ${#RES_ARGS[@]} / 2 )) res dirs, R.java for $(printf '%s\n' "${!PKGS[@]}" | wc -l) library packages, $(stat -c %s "$W/resources.ap_") bytes resources.ap_"

# ---- 5. Robolectric binary-resources config ------------------------------------------------------
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$W/AndroidManifest.xml
android_merged_assets=$W/assets
android_resource_apk=$W/resources.ap_
android_custom_package=$ANDROID_PACKAGE
EOF
echo "$HASH" > "$STAMP"
