#!/usr/bin/env bash
# Builds target/AntiFrame.jar, then plays the transcripts in src/test/
set -e
rm -rf target
javac -d target/stubs $(find stubs -name '*.java')
javac --release 8 -cp target/stubs -d target/classes $(find src -name '*.java')
cp src/main/resources/* target/classes
jar cf target/AntiFrame.jar -C target/classes .
passed=0 failed=0
for t in src/test/*
do
	rm -rf plugins
	sed -E 's/ (cancelled|allowed)$//' $t | java -cp target/stubs:target/AntiFrame.jar org.bukkit.Server | diff - <(grep -E ' (cancelled|allowed)$' $t) && [ -f plugins/AntiFrame/config.yml ] && passed=$((passed + 1)) || { failed=$((failed + 1)); echo "FAILED: $t"; }
done
echo "$passed passed, $failed failed"
[ $failed = 0 ]
