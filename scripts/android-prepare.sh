#!/usr/bin/env bash
# Maven runs this in generate-sources (exec-maven-plugin). It
#  1. unpacks every AAR listed in $AAR_LIST (written by dependency:build-classpath, ':'-separated paths in the
#     local repository) into $AAR_DIR/<group.artifact-version>/, and their classes.jar (+ libs/*.jar) into
#     $CLASSES_DIR (target/classes), which Maven puts on the compile and the test class path (Maven itself never
#     puts an AAR on a class path). When the set of AARs changed, both are rebuilt from scratch;
#  2. runs Debian's aapt (v1) on the app's res/ plus every AAR's res/ against framework-res.apk (API 29):
#     R.java into $GEN_DIR for the app package and for each library package whose R class some library class
#     uses (+ $EXTRA_R_PACKAGES, a:b:c), and the resource apk $OUT_APK that Robolectric loads.
# Needs bash, unzip, aapt, android-framework-res:  apt-get install -y aapt android-framework-res unzip
set -euo pipefail
: "${AAPT:=aapt}" "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}" "${EXTRA_R_PACKAGES:=}"
for v in MANIFEST APP_RES AAR_LIST LOCAL_REPO AAR_DIR CLASSES_DIR GEN_DIR OUT_APK; do
  [ -n "${!v:-}" ] || { echo "android-prepare.sh: $v is not set" >&2; exit 2; }
done
command -v unzip >/dev/null || { echo "unzip not found: apt-get install -y unzip" >&2; exit 1; }
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install -y android-framework-res" >&2; exit 1; }

# AAR resources were written for aapt2; rewrite the few aapt2-only forms that aapt v1 rejects:
#  values: <id name="x"/> -> <item type="id" name="x"/>;  <attr format=".." name="android:x"/> -> <attr name="android:x"/>
#  other XML: "@id/x" -> "@+id/x" (aapt v1 has no forward references to ids declared later with @+id)
fix_res() {
  [ -d "$1/res" ] || return 0
  find "$1/res" -name '*.xml' ! -path '*/values*/*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  find "$1/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i \
    -e 's#<id\([[:space:]/>]\)#<item type="id"\1#g' -e 's#</id>#</item>#g' \
    -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
    -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g'
}

# 1. AARs
list=$(tr ':' '\n' < "$AAR_LIST" | sed '/^$/d' | sort)
if [ "$list" != "$(cat "$AAR_DIR/.list" 2>/dev/null)" ]; then
  rm -rf "$AAR_DIR" "$CLASSES_DIR"
  mkdir -p "$AAR_DIR" "$CLASSES_DIR"
  while IFS= read -r aar; do
    rel=${aar#"$LOCAL_REPO"/}                        # group/path/artifact/version/artifact-version.aar
    version_dir=$(dirname "$rel"); artifact_dir=$(dirname "$version_dir")
    group=$(dirname "$artifact_dir" | tr / .)
    dir="$AAR_DIR/$group.$(basename "$artifact_dir")-$(basename "$version_dir")"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    fix_res "$dir"
    # keep META-INF/*.kotlin_module: kotlinc needs them to see the top-level functions of -ktx libraries
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$CLASSES_DIR"
    done
  done <<< "$list"
  rm -rf "$CLASSES_DIR/META-INF/MANIFEST.MF" "$CLASSES_DIR/module-info.class" "$CLASSES_DIR/META-INF/versions"
  printf '%s\n' "$list" > "$AAR_DIR/.list"
fi

# 2. resources
res_args=(-S "$APP_RES")     # the app first: with aapt v1 the first -S wins over the later ones (overlays)
packages=()
for dir in "$AAR_DIR"/*/; do
  dir=${dir%/}
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then   # a library can need an R class only if it has resources
    pkg=$(sed -n 's/.*\(^\|[[:space:]]\)package="\([^"]*\)".*/\2/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
# Keep only the library packages whose R class some library class uses (each R.java that --extra-packages
# writes holds every resource, ~2 MB of source), plus $EXTRA_R_PACKAGES.
printf '%s\n' "${packages[@]}" | sed 's#\.#/#g; s#$#/R$#' > "$AAR_DIR/.r-patterns"
used=$(grep -rhoaF -f "$AAR_DIR/.r-patterns" "$CLASSES_DIR" | sed 's#/R\$$##; s#/#.#g' | sort -u || true)
extra=$(printf '%s\n' $used ${EXTRA_R_PACKAGES//:/ } | sort -u | paste -sd: -)

rm -rf "$GEN_DIR"; mkdir -p "$GEN_DIR" "$(dirname "$OUT_APK")"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${res_args[@]}" \
  -J "$GEN_DIR" --extra-packages "$extra" \
  -F "$OUT_APK"
echo "android-prepare: $(( ${#res_args[@]} / 2 - 1 )) AAR res folders; R classes for the app and ${extra//:/ }; $OUT_APK"
