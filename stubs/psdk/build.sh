#!/bin/sh
# Builds the plain stand-in libpsdk.so (see psdk.c) into OUT_DIR (default target/native);
# run the JVM with -Djava.library.path=OUT_DIR so that System.loadLibrary("psdk") finds it.
set -e
HERE=$(cd "$(dirname "$0")" && pwd)
OUT=${1:-target/native}
JH=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(which javac)")")")}
mkdir -p "$OUT"
cc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" -o "$OUT/libpsdk.so" "$HERE/psdk.c"
