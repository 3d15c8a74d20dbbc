// Stand-in host: plays Fabric Loader and the Minecraft 1.20.1 client and server for one player in one flat world, driven by typed commands.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;

public class Main {
	private static boolean loaded;
	/** The game's own blocks and items exist before any command names them. */
	private static final Object CONTENT = new Object[] {class_2246.field_10124, class_1802.field_8162};
	public final class_3218 world = new class_3218();
	public final class_1937 client = new class_1937(true);
	/** Each server entity's client copy. */
	public final Map<class_1297, class_1297> copies = new LinkedHashMap<>();
	private final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();
	public final class_1657 player = class_1299.field_6097.method_5883(world);

	public Main() {
		player.method_5814(0.5, 64, 0.5);
		world.method_8649(player);
	}

	/**
	 * This reads commands from standard input, one per line, until the input ends. Minecraft's
	 * main instead parses launch options and starts the game client.
	 */
	public static void main(String[] args) throws Exception {
		Main host = new Main();
		host.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) host.run(line);
	}

	/** As Fabric Loader does, once: creates and calls the entrypoints that fabric.mod.json lists. Then prints what got registered. */
	public void load() throws Exception {
		if (!loaded) {
			loaded = true;
			JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
					.getAsJsonObject().getAsJsonObject("entrypoints");
			// Each entrypoint must be a plain class name here. Fabric Loader also accepts objects
			// with an adapter, and field or method references.
			for (JsonElement c : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(c)).onInitialize();
			for (JsonElement c : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(c)).onInitializeClient();
		}
		class_7923.field_41177.entries.forEach((id, t) -> {
			if (!id.method_12836().equals("minecraft")) out("entity type " + id + " " + t.getSpawnGroup() + " " + t.method_18386().width() + " x " + t.method_18386().height());
		});
		class_7923.field_41178.entries.forEach((id, i) -> {
			if (!id.method_12836().equals("minecraft")) out("item " + id + (i instanceof class_1826 egg ? " spawn egg of " + egg.method_8015(null) : ""));
		});
		BiomeModifications.SPAWNS.forEach(s -> out("spawn entry " + s.type() + " " + s.group() + " weight " + s.weight() + " group " + s.minGroupSize() + "-" + s.maxGroupSize()));
		class_1317.RESTRICTIONS.keySet().forEach(t -> out("spawn restriction " + t));
		EntityRendererRegistry.FACTORIES.keySet().forEach(t -> out("renderer " + t));
		EntityModelLayerRegistry.PROVIDERS.keySet().forEach(l -> out("model layer " + l));
	}

	private static Object create(JsonElement className) throws Exception { return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance(); }

	private void out(String line) { world.print(line); }

	/** Runs one typed command; a bad one prints a message. */
	public void run(String line) {
		line = line.replaceAll("#.*", "").trim();
		world.log.clear();
		if (line.isEmpty()) return;
		try {
			command(line.split("\\s+"));
		} catch (RuntimeException e) {
			out("error: " + (e instanceof ArrayIndexOutOfBoundsException ? "missing argument" : e.getMessage()));
		}
	}

	/** The mob nearest the player. */
	public class_1308 mob() {
		return world.entities.stream().filter(e -> e instanceof class_1308 && !e.method_31481()).map(e -> (class_1308) e)
				.min(Comparator.comparingDouble(player::method_5858)).orElseThrow(() -> new IllegalStateException("no mob"));
	}

	private void command(String[] a) {
		switch (a[0]) {
			case "seed" -> {
				world.field_9229.setSeed(Long.parseLong(a[1]));
				out("seed " + a[1]);
			}
			case "block" -> {
				class_2248 block = class_2248.BY_NAME.get(a[4]);
				if (block == null) throw new IllegalArgumentException("unknown block " + a[4]);
				world.method_8501(pos(a), block.getDefaultState());
				out("block " + pos(a) + " is " + block.name);
			}
			case "player" -> {
				String mode = a.length > 4 ? a[4] : "survival";
				if (!mode.matches("survival|creative|spectator")) throw new IllegalArgumentException("unknown mode " + mode);
				player.method_5814(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
				player.creative = mode.equals("creative");
				player.spectator = mode.equals("spectator");
				player.method_6033(player.method_6063());
				out("player at " + player.method_23317() + " " + player.method_23318() + " " + player.method_23321() + " " + mode + ", health " + player.method_6032());
			}
			case "look" -> {
				double dx = Double.parseDouble(a[1]) - player.method_23317(), dy = Double.parseDouble(a[2]) - player.method_23320(), dz = Double.parseDouble(a[3]) - player.method_23321();
				player.method_36456((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0f);
				player.method_36457((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
				out("player yaw " + player.method_36454() + " pitch " + player.method_36455());
			}
			case "spawn" -> {
				for (BiomeModifications.Spawn s : BiomeModifications.SPAWNS) {
					if (s.group() != class_1311.field_6302 || !s.selector().test(new BiomeSelectionContext("minecraft:overworld"))) continue;
					if (class_1317.method_20638(s.type(), world, class_3730.field_16459, pos(a), world.field_9229)) place(s.type(), pos(a), class_3730.field_16459);
					else out("no spawn of " + s.type() + " at " + pos(a));
				}
			}
			case "egg" -> {
				class_1792 item = class_7923.field_41178.method_10223(new class_2960("quavenia", "mimic_spawn_egg"));
				place(((class_1826) item).method_8015(null), pos(a), class_3730.field_16465);
			}
			case "drop" -> {
				class_1792 item = class_7923.field_41178.method_10223(new class_2960(a[4]));
				if (item == null) throw new IllegalArgumentException("unknown item " + a[4]);
				class_1799 stack = new class_1799(item, a.length > 5 ? Integer.parseInt(a[5]) : 1);
				world.method_8649(new class_1542(world, Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]), stack));
				out("dropped " + stack);
			}
			case "tick" -> {
				int n = a.length > 1 ? Integer.parseInt(a[1]) : 1;
				for (int i = 0; i < n; i++) tick();
				out("ticked " + n);
			}
			case "use" -> out("use: " + (mob().method_5688(player, class_1268.field_5808) == class_1269.field_5812 ? "success" : "pass"));
			case "attack", "hurt" -> {
				class_1308 mob = mob();
				boolean hit = mob.method_5643(new class_1282(a[0].equals("attack") ? player : null), Float.parseFloat(a[1]));
				out(a[0] + ": " + (hit ? "hit" : "no damage") + ", mob health " + mob.method_6032());
			}
			case "name" -> {
				mob().method_5880(true);
				out("name tag on " + mob().method_5864());
			}
			case "save" -> {
				class_1308 mob = mob();
				class_2487 nbt = mob.method_5647(new class_2487());
				out("saved " + nbt);
				mob.method_31472();
				world.entities.remove(mob);
				class_1297 back = mob.method_5864().method_5883(world);
				back.method_5651(nbt);
				world.method_8649(back);
				out("loaded " + back.method_5647(new class_2487()));
			}
			case "render" -> render();
			case "status" -> {
				for (class_1297 e : world.entities) {
					if (e.method_31481()) continue;
					String s = e.method_5864() + " at " + e.method_23317() + " " + e.method_23318() + " " + e.method_23321() + " yaw " + e.method_36454()
							+ (e.method_24828() ? " on ground" : " in air") + (e instanceof class_1309 l ? " health " + l.method_6032() : "");
					if (e instanceof class_1308 m) s += " data " + m.getDataTracker() + " target " + (m.method_5968() == null ? "none" : m.method_5968().method_5864()) + " nbt " + m.method_5647(new class_2487());
					out(s);
				}
			}
			default -> throw new IllegalArgumentException("unknown command " + a[0]);
		}
	}

	private static class_2338 pos(String[] a) { return new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])); }

	/** Creates the type standing in the block, with a random yaw, initializes it and adds it. */
	private void place(class_1299<?> type, class_2338 pos, class_3730 reason) {
		class_1297 e = type.method_5883(world);
		e.method_5814(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
		e.method_36456(class_3532.method_15393(world.field_9229.nextFloat() * 360.0f));
		if (e instanceof class_1308 mob) mob.method_5943(world, new class_1266(), reason, null, null);
		world.method_8649(e);
		out("spawned " + type + " at " + e.method_23317() + " " + e.method_23318() + " " + e.method_23321() + " yaw " + e.method_36454());
	}

	/** The server ticks; client copies are made or updated and get their statuses; the client ticks. */
	private void tick() {
		world.tick();
		for (class_1297 e : world.entities) {
			class_1297 c = copies.computeIfAbsent(e, k -> {
				class_1297 copy = k.method_5864().method_5883(client);
				client.method_8649(copy);
				return copy;
			});
			c.method_5814(e.method_23317(), e.method_23318(), e.method_23321());
			c.method_36456(e.method_36454());
			c.method_36457(e.method_36455());
			c.method_5636(e.method_43078());
			c.method_5847(e.method_5791());
			c.method_5880(e.method_5807());
			e.getDataTracker().copyTo(c.getDataTracker());
		}
		world.statuses.forEach(s -> {
			out("entity status " + s.getValue() + " to " + s.getKey().method_5864());
			copies.get(s.getKey()).method_5711(s.getValue());
		});
		world.statuses.clear();
		copies.entrySet().removeIf(c -> {
			if (!world.entities.contains(c.getKey())) c.getValue().method_31472();
			return c.getValue().method_31481();
		});
		client.tick();
	}

	/** One frame of the mob's client copy through its registered renderer. */
	@SuppressWarnings("unchecked")
	private void render() {
		class_1297 copy = copies.get(mob());
		if (copy == null) throw new IllegalStateException("the mob has no client copy yet: tick first");
		class_897<class_1297> r = (class_897<class_1297>) renderers.computeIfAbsent(copy.method_5864(),
				t -> EntityRendererRegistry.FACTORIES.get(t).create(new class_5617.class_5618()));
		boolean label = r.method_3936(copy, copy.method_36454(), 0.0f);
		class_2960 tex = r.method_3931(copy);
		boolean found = Main.class.getResource("/assets/" + tex.method_12836() + "/" + tex.method_12832()) != null;
		out("texture " + tex + (found ? " (in resources)" : " (missing)") + ", label " + (label ? "drawn" : "hidden"));
		if (r instanceof class_922<?, ?> lr && lr.field_4737 instanceof class_5597<?> model) part("root", model.method_32008());
	}

	private void part(String name, class_630 p) {
		out(String.format("part %s rotation %.1f %.1f %.1f pivot %.2f %.2f %.2f scale %.3f %.3f %.3f %s", name, Math.toDegrees(p.field_3654),
				Math.toDegrees(p.field_3675), Math.toDegrees(p.field_3674), p.field_3657, p.field_3656, p.field_3655,
				p.field_37938, p.field_37939, p.field_37940, p.field_3665 ? "visible" : "hidden"));
		p.children.forEach(this::part);
	}
}
