#!/usr/bin/env bash
# Android resource + AAR step for a Maven-only build (no Gradle, no Android SDK).
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin:build-classpath
# wrote the AAR lists (in resolution order: direct deps first, so they win in aapt).
#
#   android-res.sh <basedir> <builddir> <extra app packages, ':'-separated or empty>
#
# 1. unzips each AAR (compile scope) into <builddir>/aar/NN-name/, copies its classes.jar and
#    libs/*.jar contents into <builddir>/classes (so javac and surefire see them);
#    test-only AARs (e.g. androidx.test:monitor from Robolectric) go to <builddir>/test-classes;
# 2. runs Debian's aapt 1 over the app res/ plus every AAR res/ and writes
#    R.java for the app, every AAR package and the extra app packages, and resources.ap_.
set -euo pipefail

base=$1
out=$2
extra_app_pkgs=${3:-}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
aapt=${AAPT:-aapt}

for tool in "$aapt" unzip; do
  command -v "$tool" >/dev/null || { echo "android-res.sh: '$tool' not found (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "android-res.sh: $framework missing (apt-get install android-framework-res)" >&2; exit 1; }

aardir=$out/aar
gen=$out/generated-sources/r
mkdir -p "$aardir" "$out/classes" "$out/test-classes"

# ':'-separated lists written by dependency:build-classpath (file may be absent when there are none)
read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true; }
mapfile -t main_aars < <(read_list "$aardir/main-aars.txt")
mapfile -t all_aars < <(read_list "$aardir/test-aars.txt")

sanitize_res() { # rewrite what aapt 2 accepts and aapt 1 rejects:
  # <attr name="android:x" format="..."/> in a declare-styleable ("Attribute android:x has already
  # been defined", constraintlayout 2.x) and <id name="x"/> ("Found tag id where item is expected",
  # savedstate 1.1.0 via appcompat 1.3+)
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*' -name '*.xml' -exec sed -E -i \
    -e 's/<attr([^>]*) format="[^"]*"([^>]*) name="android:/<attr\1\2 name="android:/g' \
    -e 's/<attr([^>]*) name="(android:[^"]*)"([^>]*) format="[^"]*"/<attr\1 name="\2"\3/g' \
    -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
}

unpack() { # aar-file index -> prints the unpack dir
  local f=$1 idx=$2 name d
  # ~/.m2/.../<group path>/<artifactId>/<version>/<artifactId>-<version>.aar
  name=$(basename "$(dirname "$(dirname "$(dirname "$f")")")")-$(basename "$f" .aar)
  d=$aardir/$(printf '%02d' "$idx")-$name
  if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
    rm -rf "$d" && mkdir -p "$d"
    unzip -qo "$f" -d "$d"
    sanitize_res "$d/res"
    touch "$d/.unpacked"
  fi
  echo "$d"
}

extract_classes() { # unpack-dir target-classes-dir
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -Z1 "$j" >/dev/null 2>&1 || continue   # an empty jar (bugly's classes.jar)
    unzip -qo "$j" -d "$2"
  done
}

declare -A is_main=()
res_args=()
pkgs=()
i=0
for f in "${main_aars[@]}"; do
  i=$((i + 1)); is_main[$f]=1
  d=$(unpack "$f" "$i")
  extract_classes "$d" "$out/classes"
  has_res=
  # the old support libraries (material-dialogs' dependencies) repeat androidx's attributes in
  # other formats: only their classes are used
  case $f in */com/android/support/*) ;; *)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then has_res=1; res_args+=(-S "$d/res"); fi ;;
  esac
  # like the Android Gradle plugin: an R class for every library whose R.txt lists symbols
  if [ -n "$has_res" ] || [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
for f in "${all_aars[@]}"; do
  [ -n "${is_main[$f]:-}" ] && continue
  i=$((i + 1))
  d=$(unpack "$f" "$i")
  extract_classes "$d" "$out/test-classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # e.g. androidx.test:core (themes of its instrumentation activities): Robolectric does not need it
    [ -n "${ANDROID_RES_VERBOSE:-}" ] && echo "android-res.sh: test-only AAR $(basename "$f") has res/, not linked" >&2
  fi
done

extra=$(IFS=:; echo "${pkgs[*]}")
[ -n "$extra_app_pkgs" ] && extra=${extra:+$extra:}$extra_app_pkgs

rm -rf "$gen" && mkdir -p "$gen"
app_res=()
[ -d "$base/src/main/res" ] && app_res=(-S "$base/src/main/res")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

cmd=("$aapt" package -f -m --auto-add-overlay
  -M "$base/src/main/AndroidManifest.xml"
  -I "$framework"
  "${app_res[@]}" "${res_args[@]}" "${assets[@]}"
  ${extra:+--extra-packages "$extra"}
  -J "$gen"
  -F "$out/resources.ap_")
[ -n "${ANDROID_RES_VERBOSE:-}" ] && echo "${cmd[*]}" >&2
"${cmd[@]}" || { echo "android-res.sh: aapt failed: ${cmd[*]}" >&2; exit 1; }

# ButterKnife's R2 (what its Gradle plugin made): a copy of R for each app package whose sources import one
for pkg in ${extra_app_pkgs//:/ }; do
  if grep -rqs --include='*.java' "^import $pkg\.R2;" "$base/src/main/java"; then
    d=$gen/${pkg//.//}
    sed 's/^public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
  fi
done
