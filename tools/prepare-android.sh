#!/usr/bin/env bash
# Copies src/main/java, less the files README.md lists as left out, to target/src-main (the build's source root).
# Unpacks AARs copied by maven-dependency-plugin, puts their classes on the class paths,
# links all res/ with aapt v1 (R.java + resources .ap_) and writes Robolectric's test_config.properties.
set -euo pipefail
BASE=$1; TARGET=$2; FRAMEWORK=$3
AAPT=${AAPT:-aapt}
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
MAIN=$TARGET/aar/main; ALL=$TARGET/aar/all; EX=$TARGET/aar-exploded
CLASSES=$TARGET/classes; TCLASSES=$TARGET/test-classes; GEN=$TARGET/generated-sources/r
mkdir -p "$EX" "$CLASSES" "$TCLASSES" "$GEN"
# the single left-out list: the lines "- `path` - reason" of README.md's section "Left out of the build"
SRC=$TARGET/src-main; rm -rf "$SRC"; cp -r "$BASE/src/main/java" "$SRC"
sed -n '/^## Left out of the build/,/^## /p' "$BASE/README.md" | sed -n 's/^- `\([^`]*\)`.*/\1/p' | while read -r f; do rm -rf "${SRC:?}/$f"; done
resdirs=(); pkgs=()
# kotlin-maven-plugin runs the unshaded kotlin-compiler; the parcelize plugin on Maven Central is built for
# kotlin-compiler-embeddable: relocate its com.intellij references once
KP=$TARGET/kotlin-plugins
for pj in "$KP"/kotlin-parcelize-compiler-*.jar; do
  case "$pj" in *-unshaded.jar) continue;; esac
  [ -f "$pj" ] || continue
  uj=${pj%.jar}-unshaded.jar
  [ "$uj" -nt "$pj" ] || java -cp "$KP/asm.jar:$KP/asm-commons.jar" "$BASE/tools/RelocateJar.java" "$pj" "$uj"
done
# copy a jar's content into a class dir; META-INF/services files are appended, not overwritten
add_jar() { # jar outdir
  local tmp; tmp=$(mktemp -d); unzip -qo "$1" -d "$tmp"
  if [ -d "$tmp/META-INF/services" ]; then
    mkdir -p "$2/META-INF/services"
    for s in "$tmp"/META-INF/services/*; do cat "$s" >> "$2/META-INF/services/$(basename "$s")"; echo >> "$2/META-INF/services/$(basename "$s")"; done
    rm -rf "$tmp/META-INF/services"
  fi
  rm -f "$tmp/META-INF/MANIFEST.MF"
  cp -a "$tmp"/. "$2"/; rm -rf "$tmp"
}
for aar in "$ALL"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar); dest=$EX/$name
  if [ ! -d "$dest" ] || [ "$aar" -nt "$dest" ]; then rm -rf "$dest"; mkdir -p "$dest"; unzip -qo "$aar" -d "$dest"
    # aapt v1 compatibility of aapt2-era values: <id name=".."/> -> <item type="id" ../>,
    # no format= on android: attrs re-declared inside a declare-styleable
    if [ -d "$dest/res" ]; then
      find "$dest/res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -pi -e \
        's#<id\s+name=#<item type="id" name=#g; s#(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)#$1$2#g; s#(<attr\b[^>]*name="android:[^"]*")\s+format="[^"]*"#$1#g'
      # aapt v1 rejects forward @id/ references inside one file: turn them into @+id/
      find "$dest/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's#"\@id/#"\@+id/#g'
    fi
  fi
  if [ -f "$MAIN/$name.aar" ]; then out=$CLASSES; else out=$TCLASSES; fi
  if [ ! -f "$dest/.classes-copied" ] || [ "$aar" -nt "$dest/.classes-copied" ] || [ ! -d "$out/META-INF" ]; then
    if [ -f "$dest/classes.jar" ]; then add_jar "$dest/classes.jar" "$out"; fi
    for j in "$dest"/libs/*.jar; do if [ -f "$j" ]; then add_jar "$j" "$out"; fi; done
    touch "$dest/.classes-copied"
  fi
  if [ -f "$MAIN/$name.aar" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dest/AndroidManifest.xml" | head -1)
    if [ -d "$dest/res" ] && [ -n "$(ls -A "$dest/res")" ]; then resdirs+=(-S "$dest/res"); fi
    # a library needs its own R class when its R.txt lists symbols
    if [ -s "$dest/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then pkgs+=("$pkg"); fi
  fi
done
# the first commit's own library packages use R too
pkgs+=(com.obroria.designsystem ralveza.training.localize.helper com.example.crossexchange com.pelvalix.whiteboard com.syvifen.rating well.cast.screenshare.wjpeg screenstream.well.info.common com.skydoves.androidribbon)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
# aapt v1 knows no res/navigation type: link a copy of the app's res/ with navigation/ moved to xml/
# and @navigation/ references rewritten to @xml/ (NavInflater reads any XML resource)
APPRES=$TARGET/res-app; rm -rf "$APPRES"; cp -r "$BASE/src/main/res" "$APPRES"
navs=()
if [ -d "$APPRES/navigation" ]; then
  mkdir -p "$APPRES/xml"
  for f in "$APPRES"/navigation/*.xml; do navs+=("$(basename "$f" .xml)"); mv "$f" "$APPRES/xml/"; done
  rmdir "$APPRES/navigation"
  grep -rl '@navigation/' "$APPRES" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
find "$APPRES" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's#"\@id/#"\@+id/#g'

assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$APPRES" "${resdirs[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  -F "$TARGET/resources.ap_" \
  --output-text-symbols "$TARGET"
set +x
# Library R classes: instead of aapt --extra-packages (a full copy of R per package, ~2 MB each),
# make the app's R.<type> classes non-final and give every library package an R whose
# nested classes extend them: static fields are inherited, so androidx.appcompat.R$attr.x
# (getstatic in the AARs' bytecode, or javac/kotlinc source references) resolves to the app's id.
RJ=$GEN/$(echo "$APP_PKG" | tr . /)/R.java
sed -i 's/public static final class \([a-z_]*\) {/public static class \1 {/' "$RJ"
types=$(sed -n 's/^    public static class \([a-z_]*\) {/\1/p' "$RJ")
for pkg in $(echo "$extra" | tr : ' '); do
  d=$GEN/$(echo "$pkg" | tr . /); mkdir -p "$d"
  { echo "package $pkg;"; echo "public final class R {"; echo "    private R() {}"
    for t in $types; do echo "    public static final class $t extends $APP_PKG.R.$t { private $t() {} }"; done
    echo "}"; } > "$d/R.java"
done
# give the app's R a navigation class that aliases the moved graphs (R.navigation.x == R.xml.x)
if [ ${#navs[@]} -gt 0 ]; then
  RJ=$GEN/$(echo "$APP_PKG" | tr . /)/R.java
  body=""
  for n in "${navs[@]}"; do body="$body        public static final int $n = R.xml.$n;"$'\n'; done
  tmpf=$(mktemp); { sed '$d' "$RJ"; printf '    public static final class navigation {\n%s    }\n}\n' "$body"; } > "$tmpf"; mv "$tmpf" "$RJ"
fi
mkdir -p "$TCLASSES/com/android/tools"
cat > "$TCLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$APPRES
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "prepare-android: ${#pkgs[@]} library R packages, ${#resdirs[@]} res dirs"
