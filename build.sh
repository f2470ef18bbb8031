#!/bin/sh -e
# Links the resources with the ids of R.java, then runs mvn test.
mvn -q dependency:copy-dependencies -DincludeArtifactIds=android-all,monitor -Dmdep.stripVersion -DoutputDirectory=target
awk -F'[ ;]+' '/^package/{p=$2}/class/{t=$6}/int/{print p":"t"/"$5" = "$7}' src/main/java/com/ralnerex/science10802/R.java | sed 's/Theme_/Theme./;s/Base_/Base./' >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I target/android-all.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
unzip -p target/monitor.aar classes.jar >target/monitor.jar
unzip -qod target/test-classes target/monitor.jar
mvn test
