set -e
mvn -q dependency:copy-dependencies test-compile
unzip -p target/dependency/monitor-*.aar classes.jar | (cd target/test-classes && jar x)
rm -rf target/res && cp -r src/main/res target/res
awk '/ class /{t=$5} / int /{n=$4; gsub(/Base_/,"Base.",n); gsub(/Theme_/,"Theme.",n); if(t=="id")print "<item type=\"id\" name=\""n"\"/>"; print "<public type=\""t"\" name=\""n"\" id=\""substr($6,1,10)"\"/>"}' \
 src/main/java/com/garmedor/education10240/R.java | (echo '<resources>'; cat; echo '</resources>') > target/res/values/public.xml
aapt p -f -M src/main/AndroidManifest.xml -S target/res -I target/dependency/android-all-*.jar -F target/res.apk
mvn surefire:test
