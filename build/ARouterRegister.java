// ARouter's auto-register step (what the arouter-register Gradle plugin does to an Android build), for the
// Maven build: run after compile (process-classes). ARouter finds its generated roots by scanning the dex,
// which a JVM class path has not; its supported other way is the plugin's: LogisticsCenter.loadRouterMap()
// gets one register("<class name>") call for each generated ARouter$$Root$$*, ARouter$$Providers$$* and
// ARouter$$Interceptors$$* class of com.alibaba.android.arouter.routes, so ARouter.init loads them by name.
// Reads LogisticsCenter from the arouter-api AAR each time (never an already patched copy) and writes the
// patched class into target/classes. Usage: java -cp <asm> build/ARouterRegister.java <target dir>
// It also does for arouter-api what the Android build's Jetifier does for an AAR built against the support
// library: the android.support names its classes use (ActivityCompat, ActivityOptionsCompat, Fragment,
// annotations) become their AndroidX names, so navigation finds the classes the app has.
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ARouterRegister {
    static final String ROUTES = "com/alibaba/android/arouter/routes/";
    static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";
    static final List<String> TEMPLATES = Arrays.asList(
            "com/alibaba/android/arouter/facade/template/IRouteRoot",
            "com/alibaba/android/arouter/facade/template/IInterceptorGroup",
            "com/alibaba/android/arouter/facade/template/IProviderGroup");

    static final Map<String, String> JETIFIER = new HashMap<>();
    static {
        JETIFIER.put("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat");
        JETIFIER.put("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");
        JETIFIER.put("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");
        JETIFIER.put("android/support/annotation/NonNull", "androidx/annotation/NonNull");
        JETIFIER.put("android/support/annotation/Nullable", "androidx/annotation/Nullable");
        JETIFIER.put("android/support/annotation/RequiresApi", "androidx/annotation/RequiresApi");
    }

    public static void main(String[] args) throws Exception {
        File target = new File(args[0]);
        File classes = new File(target, "classes");
        File jar = null;
        File[] aars = new File(target, "aar").listFiles();
        for (File f : aars == null ? new File[0] : aars) {
            if (f.isDirectory() && f.getName().startsWith("arouter-api-")) jar = new File(f, "classes.jar");
        }
        if (jar == null || !jar.isFile()) throw new IllegalStateException("arouter-api classes.jar not unpacked in " + target);

        // the generated classes to register: those implementing one of the three templates
        List<String> names = new ArrayList<>();
        File[] routes = new File(classes, ROUTES).listFiles();
        for (File f : routes == null ? new File[0] : routes) {
            if (!f.getName().startsWith("ARouter$$") || !f.getName().endsWith(".class")) continue;
            ClassReader r = new ClassReader(Files.readAllBytes(f.toPath()));
            for (String itf : r.getInterfaces()) {
                if (TEMPLATES.contains(itf)) {
                    names.add(r.getClassName().replace('/', '.'));
                    break;
                }
            }
        }
        names.sort(null);

        byte[] original = null;
        try (ZipFile zip = new ZipFile(jar)) {
            for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
                ZipEntry e = en.nextElement();
                if (!e.getName().endsWith(".class")) continue;
                byte[] bytes;
                try (InputStream in = zip.getInputStream(e)) {
                    bytes = in.readAllBytes();
                }
                if (e.getName().equals(CENTER + ".class")) original = bytes;
                else if (new String(bytes, "ISO-8859-1").contains("android/support/")) {
                    File out = new File(classes, e.getName());
                    Files.createDirectories(out.getParentFile().toPath());
                    Files.write(out.toPath(), jetify(bytes, null));
                }
            }
        }
        File center = new File(classes, CENTER + ".class");
        Files.createDirectories(center.getParentFile().toPath());
        Files.write(center.toPath(), jetify(original, names));
        System.out.println("ARouter: registered " + names);
    }

    /** The class with the support names mapped to AndroidX and, given names, the register calls. */
    static byte[] jetify(byte[] original, List<String> names) {
        ClassReader reader = new ClassReader(original);
        ClassWriter writer = new ClassWriter(0);
        ClassVisitor remap = new ClassRemapper(writer, new SimpleRemapper(JETIFIER));
        if (names == null) {
            reader.accept(remap, 0);
            return writer.toByteArray();
        }
        reader.accept(new ClassVisitor(Opcodes.ASM9, remap) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, exc);
                if (!"loadRouterMap".equals(name)) return mv;
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        if (opcode == Opcodes.RETURN) {
                            for (String n : names) {
                                mv.visitLdcInsn(n);
                                mv.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }

                    @Override
                    public void visitMaxs(int maxStack, int maxLocals) {
                        super.visitMaxs(Math.max(maxStack, 1), maxLocals);
                    }
                };
            }
        }, 0);
        return writer.toByteArray();
    }
}
