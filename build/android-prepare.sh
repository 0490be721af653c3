#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources.
# $1 = ${project.build.directory}, $2 = android-all jar whose resources.arsc gives API>29 attrs to aapt
set -euo pipefail
export LC_ALL=C
target=$1; link_jar=$2
base=$(dirname "$target")
aars=$target/aar; out_r=$target/generated-sources/r; classes=$target/classes
[ -f "$link_jar" ] || { echo "missing $link_jar" >&2; exit 1; }
mkdir -p "$out_r" "$classes"
res_args=(-S "$base/src/main/res"); pkgs=()
rm -rf "$aars"; mkdir -p "$aars"
for aar in "$target"/aar-files/*.aar; do
  d=$aars/$(basename "$aar" .aar)
  unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || [ -f "$d/AndroidManifest.xml" ]
  if [ -d "$d/res" ]; then
    res_args+=(-S "$d/res")
    # aapt v1 cannot read two AAPT2-era forms found in AndroidX AARs:
    #  <id name="x"/> (lifecycle, savedstate, activity)  -> <item type="id" name="x"/>
    #  <attr format="dimension" name="android:translationX"/> (constraintlayout: re-declares a framework attr's format) -> drop format
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    #  forward references "@id/x" before x's "@+id/x" in the same file (material) -> "@+id/x"
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  # an R class only for libraries that have resources (the others never reference one)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  if [ -n "$pkg" ] && [ -d "$d/res" ]; then pkgs+=("$pkg"); fi
  # AAR classes onto the compile + test class path: Maven's output dir is on both
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$classes"; fi
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
python3 "$(dirname "$0")/pin-resources.py" "$base"
rm -rf "$out_r"; mkdir -p "$out_r"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -I "$link_jar" \
  -F "$target/resources.ap_" -J "$out_r" --extra-packages "$extra" \
  2> >(grep -v "is beyond type entryCount" >&2)
# aapt's R.java files are mostly javadoc (68 MB for 31 packages): strip comment lines, javac parses far less
find "$out_r" -name R.java -exec perl -0pi -e 's#/\*.*?\*/\n?##gs' {} +
# pin-resources.py gave anim and attr each other's type id (aapt v1 wants attr first): swap them back
python3 "$(dirname "$0")/swap-types.py" "$target/resources.ap_" "$out_r"
# The app's own R is hand-written (src/main/java): check its ids against aapt's, then drop aapt's copy
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -n1)
app_r_rel=${app_pkg//.//}/R.java
# R.java numbers in decimal, aapt in hex: compare as numbers
ids() { perl -ne '$c=$1 if /static final class (\w+)/; printf "%s.%s %d\n",$c,$1,(substr($2,0,2) eq "0x"?hex($2):$2) if /static (?:final )?int (\w+) *= *(0x[0-9a-fA-F]+|\d+);/' "$1" | sort; }
# aapt's app R also holds every library resource, and R.java names some that res/ doesn't define yet:
# each name in both must have R.java's value (res/values/public.xml pins it)
if [ -f "$base/src/main/java/$app_r_rel" ]; then
  bad=$(join <(ids "$base/src/main/java/$app_r_rel") <(ids "$out_r/$app_r_rel") | awk '$2 != $3')
  if [ -n "$bad" ]; then echo "hand-written R.java disagrees with aapt (name, R.java, aapt; pin them in res/values/public.xml):" >&2; echo "$bad" >&2; exit 1; fi
  rm "$out_r/$app_r_rel"
fi
echo "aapt: linked $(( ${#res_args[@]} / 2 )) res dirs, R for app + ${#pkgs[@]} packages -> $target/resources.ap_"
