#!/bin/sh
# Stand-ins for the JY liveness engine's native libraries (libJY_DT60.so, libJY_PT60.so,
# libJY_VVSDK.so), which no registry serves; the licence check in libJY_VVSDK always refuses.
# Builds them for the host (x86_64 or arm64) with gcc into OUTDIR, which then goes on
# java.library.path.
#   usage: stubs/native/build.sh OUTDIR
# JNI headers come from $JAVA_HOME, else from the JDK that the javac on PATH belongs to.
set -e
[ -n "$1" ] || { echo "usage: $0 OUTDIR" >&2; exit 2; }
src=$(cd "$(dirname "$0")" && pwd)
out=$1
mkdir -p "$out"
jh=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
[ -f "$jh/include/jni.h" ] || { echo "no jni.h under $jh/include (set JAVA_HOME to a JDK)" >&2; exit 1; }
cc=${CC:-gcc}
for lib in JY_DT60:jy_dt60.c JY_PT60:jy_pt60.c JY_VVSDK:jy_vvsdk.c; do
  name=${lib%%:*}
  file=${lib#*:}
  "$cc" -shared -fPIC -O2 -Wall -I"$jh/include" -I"$jh/include/linux" -o "$out/lib$name.so" "$src/$file"
done
