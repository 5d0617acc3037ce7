#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path,
# and links the app's resources with theirs through Debian's aapt: R classes and the
# resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r
APK=$T/resources.ap_
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $GEN

newest_src=$(find src/main/res src/main/assets src/main/AndroidManifest.xml build/resources.sh pom.xml -newer $APK 2>/dev/null | head -1 || true)
if [ -f $APK ] && [ -z "$newest_src" ] && [ -f $T/aar/.done ]; then
  echo "resources up to date"; exit 0
fi

res_dirs=()
packages=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    dest=$T/classes
    case "$name" in androidx.test.*) dest=$T/test-classes ;; esac
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $dest -x 'META-INF/*'
    # kotlinc finds the top-level functions of Kotlin AARs (Koin, lifecycle-ktx) through these
    [ -f "$dir/classes.jar" ] && { unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d $dest 2>/dev/null || true; }
    # aapt 1 cannot read these three forms
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[a-z|]*" name="(android:[^"]*)"#<attr name="\1"#g' {} + 2>/dev/null || true
    for f in "$dir"/res/layout/material_clock_period_toggle.xml "$dir"/res/layout/material_timepicker_dialog.xml; do
      [ -f "$f" ] && sed -i 's#"@id/#"@+id/#g' "$f"
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_dirs+=(-S "$dir/res"); fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ] && packages+=("$pkg:$dir/R.txt")
done

rm -rf $GEN $APK && mkdir -p $GEN $T/rtxt
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK -S src/main/res "${res_dirs[@]}" \
  $( [ -d src/main/assets ] && echo "-A src/main/assets" ) \
  --extra-packages com.garvidor.quiz \
  -J $GEN -F $APK --output-text-symbols $T/rtxt 2>&1 | grep -v -i warning || true
[ -f $APK ] || { echo "aapt failed"; exit 1; }

# each library's R from its own R.txt, with the ids of the merged table
python3 - $T/rtxt/R.txt $GEN "${packages[@]}" <<'PY'
import sys, os, collections
merged, gen, libs = sys.argv[1], sys.argv[2], sys.argv[3:]
table = {}
for line in open(merged):
    p = line.split(None, 3)
    if len(p) == 4: table[(p[1], p[2])] = (p[0], p[3].strip())
done = set()
for spec in libs:
    pkg, rtxt = spec.split(":", 1)
    if pkg in done or pkg in ("garvidor.companyapp.training", "com.garvidor.quiz"): continue
    done.add(pkg)
    by_type, seen = collections.defaultdict(list), set()
    for line in open(rtxt):
        p = line.split(None, 3)
        if len(p) < 4 or (p[1], p[2]) not in table or (p[1], p[2]) in seen: continue
        seen.add((p[1], p[2]))
        kind, value = table[(p[1], p[2])]
        by_type[p[1]].append("    public static %s %s = %s;" % (kind, p[2], value.replace("{", "new int[] {") if kind == "int[]" else value))
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % pkg)
        for t, lines in by_type.items():
            f.write("  public static final class %s {\n%s\n  }\n" % (t, "\n".join(lines)))
        f.write("}\n")
PY

cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$APK
android_custom_package=garvidor.companyapp.training
P
touch $T/aar/.done
echo "resources linked"
